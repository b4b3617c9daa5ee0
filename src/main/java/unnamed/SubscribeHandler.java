/*
 * Applies a subscription list response to SubscribeView on this Handler's thread. It stores
 * message.obj as the view's response and reads it back through the getter. When success is 1 and
 * the list is non-empty, it shows the list, hides the empty layout and passes the response to
 * bindResponse. Every other outcome ends by showing the empty layout.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.SubscribeListResp;
import dy.view.SubscribeView;

public final class SubscribeHandler extends Handler
{
    final SubscribeView subscribeView;

    public SubscribeHandler(SubscribeView subscribeView)
    {
        this.subscribeView = subscribeView;
    }

    @Override
    public final void handleMessage(Message message)
    {
        // message.obj must be a SubscribeListResp, or the cast throws ClassCastException. The
        // response is stored first because the getters below read the stored value.
        SubscribeView.setResponse(this.subscribeView, (SubscribeListResp)message.obj);
        // When success is not 1, only the empty layout changes and the list keeps its current visibility.
        if (SubscribeView.getResponse(this.subscribeView).success == 1)
        {
            // The list is checked for null before size() is called, so the check cannot throw. A
            // null list and an empty list both take the empty path.
            if ((SubscribeView.getResponse(this.subscribeView).list != null) && (SubscribeView.getResponse(this.subscribeView).list.size() > 0))
            {
                SubscribeView.getListView(this.subscribeView).setVisibility(View.VISIBLE);
                SubscribeView.getEmptyLayout(this.subscribeView).setVisibility(View.GONE);
                SubscribeView.bindResponse(this.subscribeView, SubscribeView.getResponse(this.subscribeView));
                return;
            }
            // A successful response with no items hides the list, then falls through to show the
            // empty layout.
            SubscribeView.getListView(this.subscribeView).setVisibility(View.GONE);
        }
        SubscribeView.getEmptyLayout(this.subscribeView).setVisibility(View.VISIBLE);
    }
}
