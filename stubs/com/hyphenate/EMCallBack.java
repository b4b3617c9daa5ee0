/*
 * Stand-in for the Hyphenate (Easemob) chat SDK, which no registry serves: the callback of
 * EMClient.login and logout. Written from the app's callers.
 */
package com.hyphenate;

public interface EMCallBack {

    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
