/*
 * Opens the share sheet for the topic. Title, text and all three URL fields are filled from the
 * share data in the stored detail response, with a fixed recommend comment and the app name as the
 * site.
 */
package unnamed;

import android.view.View;

import dy.job.TopicDetailActivity;
import dy.share.OnekeyShare;

public final class TopicShareClickListener implements View.OnClickListener
{
    final TopicDetailActivity activity;

    /**
     * 分享
     * @param activity
     */
    public TopicShareClickListener(TopicDetailActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v)
    {
        OnekeyShare oks = new OnekeyShare();
        oks.setTitle(TopicDetailActivity.getDetailResp(activity).list.shareList.title);
        oks.setTitleUrl(TopicDetailActivity.getDetailResp(activity).list.shareList.url);
        oks.setText(TopicDetailActivity.getDetailResp(activity).list.shareList.content);
        oks.setUrl(TopicDetailActivity.getDetailResp(activity).list.shareList.url);
        oks.setComment("推荐");
        oks.setSite(activity.getString(R.string.app_name));
        oks.setSiteUrl(TopicDetailActivity.getDetailResp(activity).list.shareList.url);
        oks.show(activity);
        // The callback is set after show is called, with the activity as the listener for share
        // results.
        oks.setCallback(activity);
    }
}
