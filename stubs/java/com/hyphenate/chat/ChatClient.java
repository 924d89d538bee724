// Stand-in for Easemob kefu's ChatClient. Easemob's servers can't be had, so login accepts the id the app's server
// gives and keeps it (in the app's preferences, so it outlives a restart) until logout.
package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.hyphenate.helpdesk.callback.Callback;

public class ChatClient {
    private static final ChatClient INSTANCE = new ChatClient();
    private static final String KEY_USER = "user";
    private SharedPreferences prefs;
    private String user;

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        prefs = context.getSharedPreferences("kefu_chat_client", Context.MODE_PRIVATE);
        user = prefs.getString(KEY_USER, null);
    }

    public void login(String userName, Callback callback) {
        if (TextUtils.isEmpty(userName)) {
            callback.onError(1, "empty user name");
            return;
        }
        setUser(userName);
        callback.onSuccess();
    }

    public void logout() {
        setUser(null);
    }

    public boolean isLoggedInBefore() {
        return user != null;
    }

    private void setUser(String userName) {
        user = userName;
        if (prefs != null) {
            prefs.edit().putString(KEY_USER, userName).apply();
        }
    }
}
