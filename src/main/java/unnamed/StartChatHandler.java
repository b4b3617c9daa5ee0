package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.dz.fragment.RecruitNewFragment;
import dy.huanxin.ui.ChatActivity;
import dy.util.MentionUtil;

/**
 * Opens the chat screen after a successful chat request, otherwise shows the server error.
 */
public final class StartChatHandler extends Handler {
    final RecruitNewFragment fragment;

    public StartChatHandler(final RecruitNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(final Message msg) {
        BaseBean resp = (BaseBean)msg.obj;
        if(resp.success == 1) {
            Intent intent = new Intent(this.fragment.getActivity(), ChatActivity.class);
            // The chat id is user_type + user_id of the current friend. That friend must still be
            // set when the response arrives.
            intent.putExtra("userId", RecruitNewFragment.getCurrentFriend(fragment).user_type + RecruitNewFragment.getCurrentFriend(fragment).user_id);
            intent.putExtra("nickName", RecruitNewFragment.getCurrentFriend(fragment).true_name);
            this.fragment.startActivity(intent);
            return;
        }

        MentionUtil.showToast(this.fragment.getActivity(), resp.error);
    }
}
