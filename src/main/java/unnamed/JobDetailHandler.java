/*
 * Second step of the chat flow started by JobApplyClickListener: it stores the received
 * JobDetailResp on the fragment and, when the detail succeeded and a job is selected, asks the
 * server whether the user may message that company. The answer goes to CheckChatHandler5, which
 * opens the chat with the detail stored here.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.CheckChatResp;
import dy.bean.JobDetailResp;
import dy.controller.CommonController;
import dy.fragment.FindJobNewFragment;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public final class JobDetailHandler extends Handler {
    final FindJobNewFragment fragment;

    public JobDetailHandler(FindJobNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        FindJobNewFragment.setJobDetail(fragment, (JobDetailResp) msg.obj);
        if (FindJobNewFragment.getJobDetail(fragment).success == 1 && FindJobNewFragment.getSelectedJob(fragment) != null) {
            if (!FindJobNewFragment.isLuckyDialogPending(fragment)) {
                LinkedHashMap<String, String> map = new LinkedHashMap();
                // The sender id is the stored user id with a dy prefix and the receiver id is the
                // company id with a dz prefix.
                map.put("from_user_id", "dy" + SharedPreferenceUtil.getInfoString(fragment.getActivity(), "userId"));
                map.put("to_user_id", "dz" + FindJobNewFragment.getSelectedJob(fragment).company_id);
                map.put("job_id", FindJobNewFragment.getSelectedJob(fragment).job_id);
                CommonController.getInstance().post("http://api.jobapp.example/FastRecruit/checkEasemobMsgByUSER", map, fragment.getActivity(), FindJobNewFragment.getCheckChatHandler(fragment), CheckChatResp.class);
            }
            // The pending flag is set after every successful response, so the check above runs
            // only when the flag was clear on arrival; a failed response leaves it unchanged.
            FindJobNewFragment.markLuckyDialogPending(fragment);
        }
    }
}
