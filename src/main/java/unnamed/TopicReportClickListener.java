/*
 * Click handler that posts the activity's shared parameter map to the topic report endpoint. The
 * reply is parsed as a BaseBean and delivered to the handler from getCommentHandler.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.TopicDetailActivity;

public final class TopicReportClickListener implements View.OnClickListener
{
    final TopicDetailActivity activity;

    /**
     * 举报
     * @param activity
     */
    public TopicReportClickListener(TopicDetailActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v)
    {
        CommonController.getInstance().post("http://api.jobs.example/User/topicReport", activity.map, activity, TopicDetailActivity.getCommentHandler(activity), BaseBean.class);
    }
}
