/*
 * Applies a topic list response to TopicNewView2 on this Handler's thread. It stores message.obj,
 * marks the data as ready, then reads the response back. When success is 1 and the list is
 * non-empty, it hides the empty layout, shows the list and hands the response to applyResponse. A
 * successful response with no items, or any other success value, shows the empty layout and hides
 * the list.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.TopicListResp;
import dy.view.TopicNewView2;

public final class TopicNewHandler extends Handler
{
    final TopicNewView2 topicNewView;

    public TopicNewHandler(TopicNewView2 topicNewView)
    {
        this.topicNewView = topicNewView;
    }

    @Override
    public final void handleMessage(Message message)
    {
        // message.obj must be a TopicListResp, or the cast throws ClassCastException.
        TopicNewView2.setResponse(this.topicNewView, (TopicListResp)message.obj);
        // The data is marked ready before the result is checked, so failed and empty responses
        // count as well. TopicNewAdapter checks isDataReady before calling reloadTopics.
        TopicNewView2.markDataReady(this.topicNewView);
        // Both views are set on every path.
        if (TopicNewView2.getResponse(this.topicNewView).success == 1)
        {
            // The list is checked for null before size() is called, so a null list and an empty
            // list both take the empty branch without throwing.
            if ((TopicNewView2.getResponse(this.topicNewView).list != null) && (TopicNewView2.getResponse(this.topicNewView).list.size() > 0)) {
                TopicNewView2.getEmptyLayout(this.topicNewView).setVisibility(View.GONE);
                TopicNewView2.getListView(this.topicNewView).setVisibility(View.VISIBLE);
                TopicNewView2.applyResponse(this.topicNewView, TopicNewView2.getResponse(this.topicNewView));
            } else {
                TopicNewView2.getEmptyLayout(this.topicNewView).setVisibility(View.VISIBLE);
                TopicNewView2.getListView(this.topicNewView).setVisibility(View.GONE);
            }
        } else {
            TopicNewView2.getEmptyLayout(this.topicNewView).setVisibility(View.VISIBLE);
            TopicNewView2.getListView(this.topicNewView).setVisibility(View.GONE);
        }

        // markDataReady runs again once the views are updated and, on success, once applyResponse
        // has returned.
        TopicNewView2.markDataReady(this.topicNewView);
    }
}
