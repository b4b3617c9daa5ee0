/*
 * Applies a topic list response to TopicHotView2 on this Handler's thread. It stores message.obj,
 * marks the data as ready, then reads the response back. When success is 1 and the list is
 * non-empty, it hides the empty layout, shows the list and hands the response to applyResponse.
 * Otherwise it shows the empty layout and hides the list.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.TopicListResp;
import dy.view.TopicHotView2;

public final class TopicHotHandler extends Handler
{
    final TopicHotView2 topicHotView;

    public TopicHotHandler(TopicHotView2 topicHotView)
    {
        this.topicHotView = topicHotView;
    }

    @Override
    public final void handleMessage(Message message)
    {
        // message.obj must be a TopicListResp, or the cast throws ClassCastException.
        TopicHotView2.setResponse(this.topicHotView, (TopicListResp)message.obj);
        // The data is marked ready before the result is checked, so failed and empty responses
        // count as well. TopicHotAdapter checks isDataReady before calling getData.
        TopicHotView2.markDataReady(this.topicHotView);
        if (TopicHotView2.getResponse(this.topicHotView).success == 1)
        {
            if ((TopicHotView2.getResponse(this.topicHotView).list != null) && (TopicHotView2.getResponse(this.topicHotView).list.size() > 0)) {
                TopicHotView2.getEmptyLayout(this.topicHotView).setVisibility(View.GONE);
                TopicHotView2.getListView(this.topicHotView).setVisibility(View.VISIBLE);
                TopicHotView2.applyResponse(this.topicHotView, TopicHotView2.getResponse(this.topicHotView));
                return;
            }
            // A successful response with no items gets the same layout as a failure, but it
            // returns here.
            TopicHotView2.getEmptyLayout(this.topicHotView).setVisibility(View.VISIBLE);
            TopicHotView2.getListView(this.topicHotView).setVisibility(View.GONE);
            return;
        }
        TopicHotView2.getEmptyLayout(this.topicHotView).setVisibility(View.VISIBLE);
        TopicHotView2.getListView(this.topicHotView).setVisibility(View.GONE);
    }
}
