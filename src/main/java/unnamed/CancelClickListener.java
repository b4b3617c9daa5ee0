/*
 * Click handler that cancels the topic detail screen's menu dialog, fetching the dialog from the
 * activity on every click.
 */
package unnamed;

import android.view.View;

import dy.job.TopicDetailActivity;

public final class CancelClickListener implements View.OnClickListener
{
    final TopicDetailActivity activity;

    public CancelClickListener(TopicDetailActivity topicDetailActivity)
    {
        this.activity = topicDetailActivity;
    }

    @Override
    public final void onClick(View v)
    {
        TopicDetailActivity.getMenuDialog(activity).cancel();
    }
}
