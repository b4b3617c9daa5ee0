/*
 * Toggles the like state of the topic for a logged-in user. It posts status 2 when the topic is
 * already liked and 1 otherwise, using the activity's shared map. Users who are not logged in are
 * sent to the code login screen instead.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.DzCheckCodeLoginActivity;
import dy.job.TopicDetailActivity;
import dy.util.SharedPreferenceUtil;

public final class TopicGoodClickListener implements View.OnClickListener
{
    final TopicDetailActivity activity;

    public TopicGoodClickListener(TopicDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        if(SharedPreferenceUtil.isLogin(activity))
        {
            if(TopicDetailActivity.getDetailResp(activity).list.good_for_me == 1)
            {
                activity.map.put("status", "2");
            }
            else
            {
                activity.map.put("status", "1");
            }

            // Disabled before the request goes out, so the share layout cannot be used again from
            // this state while the reply is pending.
            TopicDetailActivity.getShareLayout(activity).setEnabled(false);

            CommonController.getInstance().post("http://api.jobs.example/User/setGoodStatus", activity.map, activity, TopicDetailActivity.getShareHandler(activity), BaseBean.class);
        }
        else
        {
            activity.openActivity(DzCheckCodeLoginActivity.class);
        }


    }
}
