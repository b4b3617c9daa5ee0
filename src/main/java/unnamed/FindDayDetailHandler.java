/*
 * Receives the job detail reply after a job's contact button is tapped and stores it on the
 * fragment. On success it starts the chat check and tells the fragment the detail is loaded.
 * FindDayChatHandler later reads the stored reply.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.CheckChatResp;
import dy.bean.JobDetailResp;
import dy.controller.CommonController;
import dy.fragment.FindDayFragment;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public final class FindDayDetailHandler extends Handler {
    final FindDayFragment fragment;

    public FindDayDetailHandler(FindDayFragment findDayFragment) {
        fragment = findDayFragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        // The reply is stored before the success test, so a failed reply also replaces the
        // previous one.
        FindDayFragment.setJobDetailResp(fragment, (JobDetailResp) msg.obj);
        if (FindDayFragment.getJobDetailResp(fragment).success == 1) {
            if (FindDayFragment.getSelectedJob(fragment) != null) {
                // The chat check is sent only while the fragment reports it has not been done;
                // onJobDetailLoaded runs either way.
                if (!FindDayFragment.isChatChecked(fragment)) {
                    LinkedHashMap params = new LinkedHashMap();
                    // User ids get a "dy" prefix and company ids a "dz" prefix. The check's reply
                    // goes to the fragment's check-chat handler.
                    params.put("from_user_id", "dy" + SharedPreferenceUtil.getInfoString(fragment.getContext(), "userId"));
                    params.put("to_user_id", "dz" + FindDayFragment.getSelectedJob(fragment).company_id);
                    params.put("job_id", FindDayFragment.getSelectedJob(fragment).job_id);
                    CommonController.getInstance().post("http://api.recruit.example/FastRecruit/checkEasemobMsgByUSER",
                            params,
                            fragment.getContext(),
                            FindDayFragment.getCheckChatHandler(fragment),
                            CheckChatResp.class);
                }
                FindDayFragment.onJobDetailLoaded(fragment);
            }
        }
    }
}
