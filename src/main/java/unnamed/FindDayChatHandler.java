/*
 * Handles the reply to the chat check for the job selected in the fragment, then opens the chat
 * screen or shows the error. It depends on state set earlier: the selected job, and the job detail
 * response stored by FindDayDetailHandler. That response's list is passed along as the job info
 * extra.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.CheckChatResp;
import dy.fragment.FindDayFragment;
import dy.huanxin.ui.ChatActivity;
import dy.util.MentionUtil;

public final class FindDayChatHandler extends Handler {
    final FindDayFragment fragment;

    public FindDayChatHandler(FindDayFragment findDayFragment) {
        fragment = findDayFragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        CheckChatResp checkChatResp = (CheckChatResp) msg.obj;
        // Code 1 opens the chat with the server's greeting in extra_say_hello. Code 2 opens the
        // same chat without a greeting but with the server's error text. Any other code only shows
        // the error as a toast.
        if (checkChatResp.success == 1) {
            Intent intent = new Intent(fragment.getContext(), ChatActivity.class);
            // The company side is addressed as "dz" plus company_id, matching the to_user_id sent
            // in FindDayDetailHandler.
            intent.putExtra("userId", "dz" + FindDayFragment.getSelectedJob(fragment).company_id);
            intent.putExtra("nickName", FindDayFragment.getSelectedJob(fragment).company_info.true_name);
            intent.putExtra("extra_say_hello", checkChatResp.list.hello_msg);
            intent.putExtra("exitra_job_info", FindDayFragment.getJobDetailResp(fragment).list);
            fragment.startActivity(intent);
        } else if (checkChatResp.success == 2) {
            Intent intent = new Intent(fragment.getContext(), ChatActivity.class);
            intent.putExtra("userId", "dz" + FindDayFragment.getSelectedJob(fragment).company_id);
            intent.putExtra("nickName", FindDayFragment.getSelectedJob(fragment).company_info.true_name);
            intent.putExtra("exitra_job_info", FindDayFragment.getJobDetailResp(fragment).list);
            intent.putExtra("error", checkChatResp.error);
            fragment.startActivity(intent);
        } else {
            MentionUtil.showToast(fragment.getContext(), checkChatResp.error);
        }
    }
}
