/*
 * Stand-in for the Hyphenate (Easemob) chat SDK, which no registry serves: a callback that hands
 * back a value (joining a chat room, fetching user infos). Written from the app's callers.
 */
package com.hyphenate;

public interface EMValueCallBack<T> {

    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
