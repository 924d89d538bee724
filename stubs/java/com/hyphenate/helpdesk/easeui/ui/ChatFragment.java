// Stand-in for Easemob kefu's ChatFragment: a title bar, the list of messages and an input with a send button; what
// the user sends is appended to the list (no agent answers, as Easemob's servers can't be had). Sending needs a login
// through ChatClient.
package com.hyphenate.helpdesk.easeui.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.ChatClient;

public class ChatFragment extends Fragment {
    protected TextView titleBar;
    private ArrayAdapter<String> messages;
    private EditText input;
    private Button send;

    /**
     * The view is built in code, where the library inflates its own chat layout and bar.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        titleBar = new TextView(context);
        titleBar.setText("在线客服");
        titleBar.setTextColor(0xFFFFFFFF);
        titleBar.setGravity(Gravity.CENTER);
        titleBar.setPadding(pad, pad, pad, pad);
        ListView list = new ListView(context);
        messages = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        list.setAdapter(messages);
        input = new EditText(context);
        send = new Button(context);
        send.setText("发送");
        LinearLayout inputBar = new LinearLayout(context);
        inputBar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        inputBar.addView(send);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(titleBar);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(inputBar);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    protected void initView() {
        if (!ChatClient.getInstance().isLoggedInBefore()) {
            input.setHint("未登录");
            input.setEnabled(false);
            send.setEnabled(false);
        }
        // Sent text only goes into the local list; nothing reaches a server and no reply arrives.
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (!text.isEmpty()) {
                messages.add(text);
                input.setText("");
            }
        });
    }
}
