/*
 * Click handler that posts the activity's shared parameter map to the topic deletion endpoint. The
 * reply is parsed as a BaseBean and delivered to the handler the activity returns from
 * getReportHandler.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.TopicDetailActivity;

public final class TopicDeleteClickListener implements View.OnClickListener
{
    final TopicDetailActivity activity;

    /**
     * 删除
     * @param activity
     */
    public TopicDeleteClickListener(TopicDetailActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v)
    {
        CommonController.getInstance().post("http://api.jobs.example/User/delTopic", activity.map, activity, TopicDetailActivity.getReportHandler(activity), BaseBean.class);
    }
}
