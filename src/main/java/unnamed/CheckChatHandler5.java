/*
 * Reacts to the chat-check response that JobDetailHandler requests for the job picked in the list.
 * Success 1 and 2 both open ChatActivity for the selected job's company, using the selected job
 * and job detail the fragment stored before the request; 1 adds the server's greeting, while 2
 * carries the error text instead. Any other code shows the error as a toast and opens nothing.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.CheckChatResp;
import dy.fragment.FindJobNewFragment;
import dy.huanxin.ui.ChatActivity;
import dy.util.MentionUtil;

public final class CheckChatHandler5 extends Handler {
    final FindJobNewFragment fragment;

    public CheckChatHandler5(FindJobNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        CheckChatResp resp = (CheckChatResp) msg.obj;
        if (resp.success == 1) {
            Intent intent = new Intent(fragment.getActivity(), ChatActivity.class);
            // The chat user id is the company id with a dz prefix, matching the to_user_id that
            // JobDetailHandler sent.
            intent.putExtra("userId", "dz" + FindJobNewFragment.getSelectedJob(fragment).company_id);
            intent.putExtra("nickName", FindJobNewFragment.getSelectedJob(fragment).company_info.true_name);
            intent.putExtra("extra_say_hello", resp.list.hello_msg);
            intent.putExtra("exitra_job_info", FindJobNewFragment.getJobDetail(fragment).list);
            fragment.startActivity(intent);
        } else if (resp.success == 2) {
            Intent intent = new Intent(fragment.getActivity(), ChatActivity.class);
            intent.putExtra("userId", "dz" + FindJobNewFragment.getSelectedJob(fragment).company_id);
            intent.putExtra("nickName", FindJobNewFragment.getSelectedJob(fragment).company_info.true_name);
            intent.putExtra("exitra_job_info", FindJobNewFragment.getJobDetail(fragment).list);
            intent.putExtra("error", resp.error);
            fragment.startActivity(intent);
        } else {
            MentionUtil.showToast(fragment.getActivity(), resp.error);
        }
    }
}
