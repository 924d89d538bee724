// Stand-in for Easemob kefu's Callback (result of a client call).
package com.hyphenate.helpdesk.callback;

public interface Callback {
    void onSuccess();

    void onError(int code, String error);
}
