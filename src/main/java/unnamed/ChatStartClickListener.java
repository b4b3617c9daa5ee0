/*
 * Starts a chat with the candidate shown in DzCandidateDetailActivity_2. If the candidate's user
 * id equals the logged-in userId from shared preferences, it only shows a toast. Otherwise it
 * stores the candidate's id and name on the activity and posts a checkEasemobMsg request; the
 * reply goes to the activity's handler. Both branches of the is_interview test perform these same
 * steps.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import dy.bean.CheckChatResp;
import dy.controller.CommonController;
import dy.dz.DzCandidateDetailActivity_2;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public final class ChatStartClickListener
    implements android.view.View.OnClickListener
{

    public ChatStartClickListener(DzCandidateDetailActivity_2 activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        // is_interview is tested against "0", but both branches have the same effect, so a change
        // to one must be copied into the other.
        if (!"0".equals(DzCandidateDetailActivity_2.getResumeDetail(activity).data.resumeInfo.is_interview))
        {
            // Comparing against the stored login id blocks starting a chat with yourself; the
            // toast text is fixed.
            if (SharedPreferenceUtil.getInfoString(activity, "userId").equals(DzCandidateDetailActivity_2.getResumeDetail(activity).data.resumeInfo.user_id))
                Toast.makeText(activity, "\u70B9\u51FB\u81EA\u5DF1\u5934\u50CF", Toast.LENGTH_SHORT).show();
            else
            {
                // The id and name are saved before posting because the reply handler reads them
                // back to build the chat intent.
                DzCandidateDetailActivity_2.setUserId(activity, DzCandidateDetailActivity_2.getResumeDetail(activity).data.resumeInfo.user_id);
                // full_name is stored through setUserPhone and is later passed to the chat as its
                // nickname.
                DzCandidateDetailActivity_2.setUserPhone(activity, DzCandidateDetailActivity_2.getResumeDetail(activity).data.resumeInfo.full_name);
                LinkedHashMap params = new LinkedHashMap();
                // The sender is the company id with a "dz" prefix and the recipient is the
                // candidate id with a "dy" prefix, so company 42 and user 7 give dz42 and dy7.
                params.put("from_user_id", "dz" + SharedPreferenceUtil.getInfoString(activity, "companyid"));
                params.put("to_user_id", "dy" + DzCandidateDetailActivity_2.getResumeDetail(activity).data.resumeInfo.user_id);
                // The reply is parsed as CheckChatResp and sent to getHandler, not to the detail
                // handler that the phone call uses.
                CommonController.getInstance().post("http://api.recruit.example/FastRecruit/checkEasemobMsg", params, activity, DzCandidateDetailActivity_2.getHandler(activity), CheckChatResp.class);
            }
        } else
        {
            if (SharedPreferenceUtil.getInfoString(activity, "userId").equals(DzCandidateDetailActivity_2.getResumeDetail(activity).data.resumeInfo.user_id))
            {
                Toast.makeText(activity, "\u70B9\u51FB\u81EA\u5DF1\u5934\u50CF", Toast.LENGTH_SHORT).show();
                return;
            }
            DzCandidateDetailActivity_2.setUserId(activity, DzCandidateDetailActivity_2.getResumeDetail(activity).data.resumeInfo.user_id);
            DzCandidateDetailActivity_2.setUserPhone(activity, DzCandidateDetailActivity_2.getResumeDetail(activity).data.resumeInfo.full_name);
            LinkedHashMap params = new LinkedHashMap();
            params.put("from_user_id", "dz" + SharedPreferenceUtil.getInfoString(activity, "companyid"));
            params.put("to_user_id", "dy" + DzCandidateDetailActivity_2.getResumeDetail(activity).data.resumeInfo.user_id);
            CommonController.getInstance().post("http://api.recruit.example/FastRecruit/checkEasemobMsg", params, activity, DzCandidateDetailActivity_2.getHandler(activity), CheckChatResp.class);
        }
    }

    final DzCandidateDetailActivity_2 activity;
}
