/*
 * Result callback for joining a chat room, holding the progress dialog shown while the join runs.
 * Both outcomes hand UI work to runOnUiThread. Success runs JoinChatRoomSuccessTask; failure
 * dismisses the dialog through DismissProgressTask and finishes the activity.
 */
package unnamed;

import android.app.ProgressDialog;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.util.EMLog;

import dy.huanxin.ui.HxEaseChatFragment;

public final class JoinChatRoomCallback implements EMValueCallBack {
    final HxEaseChatFragment fragment;
    final ProgressDialog dialog;

    public JoinChatRoomCallback(HxEaseChatFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.dialog = progressDialog;
    }

    public final void onError(int error, String errorMsg) {
        // The error code is only logged, and the user gets no message before the screen closes.
        EMLog.d("EaseChatFragment", "join room failure : " + error);
        this.fragment.getActivity().runOnUiThread(new DismissProgressTask(this));
        this.fragment.getActivity().finish();
    }

    public final void onSuccess(Object value) {
        this.fragment.getActivity().runOnUiThread(new JoinChatRoomSuccessTask(this, ((EMChatRoom)value)));
    }
}
