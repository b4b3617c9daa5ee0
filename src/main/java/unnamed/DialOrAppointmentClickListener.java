/*
 * Chooses between calling the candidate and viewing an appointment in DzCandidateDetailActivity_2.
 * When is_interview is "0", it opens the dialer with the resume's mobile_phone, or shows a toast
 * if that number is empty. For any other value, it opens ChatAppointmentDetailActivity for a
 * result, passing the user id, apply_id and interview title.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import dy.dz.ChatAppointmentDetailActivity;
import dy.dz.DzCandidateDetailActivity_2;
import dy.util.MentionUtil;

public final class DialOrAppointmentClickListener
    implements android.view.View.OnClickListener
{

    public DialOrAppointmentClickListener(DzCandidateDetailActivity_2 activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        if ("0".equals(DzCandidateDetailActivity_2.getResumeDetail(activity).data.resumeInfo.is_interview))
        {
            String s = DzCandidateDetailActivity_2.getResumeDetail(activity).data.resumeInfo.mobile_phone;
            // TextUtils.isEmpty is true for both null and "", so neither one reaches the dialer.
            if (!TextUtils.isEmpty(s))
            {
                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + s));
                activity.startActivity(intent);
            } else
            {
                MentionUtil.showToast(activity, "\u62B1\u6B49\uFF01\u672A\u83B7\u53D6\u5230\u624B\u673A\u53F7");
            }
        } else
        {
            Intent intent = new Intent(activity, ChatAppointmentDetailActivity.class);
            // userId comes from the id stored on the activity, while apply_id and title come from
            // the loaded resume detail.
            intent.putExtra("userId", DzCandidateDetailActivity_2.getUserId(activity));
            intent.putExtra("apply_id", DzCandidateDetailActivity_2.getResumeDetail(activity).data.resumeInfo.apply_id);
            intent.putExtra("title", DzCandidateDetailActivity_2.getResumeDetail(activity).data.interview.title);
            // Request code 20 is the value the activity's onActivityResult must match to receive
            // this screen's result.
            activity.startActivityForResult(intent, 20);
        }
    }

    final DzCandidateDetailActivity_2 activity;
}
