/*
 * Starts the type 2 add-weight path. If the job detail's is_canWeight_t2 flag is 1, it only shows
 * a toast. Otherwise it sets type to 2 in the activity's shared parameter map and opens the share
 * dialog with the job's Share data.
 */
package unnamed;

import android.view.View;

import dy.dz.UrgentActivity;
import dy.util.MentionUtil;

public final class UrgentShareClickListener
    implements android.view.View.OnClickListener
{
    final UrgentActivity activity;

    public UrgentShareClickListener(UrgentActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        if(UrgentActivity.getJobDetail(activity).data.jobDetail.is_canWeight_t2 == 1)
        {
            MentionUtil.showToast(activity, "\u4ECA\u65E5\u5DF2\u52A0\u6025");
            return;
        } else
        {
            UrgentActivity.getMap(activity).put("type", "2");
            UrgentActivity.showShareDialog(activity, UrgentActivity.getJobDetail(activity).data.share);
            return;
        }
    }
}
