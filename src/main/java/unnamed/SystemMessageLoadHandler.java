/*
 * Handles the message list reply by storing it on the activity and then choosing between the list
 * and the empty layout. A reply with success 1 and at least one entry shows the list and passes
 * the reply to populateMessages. Success 1 with a null or empty list, or any other success value,
 * hides the list and shows the empty layout.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.MessageListResp;
import dy.dz.DzSystemMessageActivity;

public final class SystemMessageLoadHandler extends Handler {

    final DzSystemMessageActivity activity;

    public SystemMessageLoadHandler(final DzSystemMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {

        // The reply is stored before it is read, so the activity holds this reply whichever branch
        // follows.
        DzSystemMessageActivity.setMessageResp(activity, (MessageListResp) msg.obj);
        if (DzSystemMessageActivity.getMessageResp(activity).success == 1) {
            if (DzSystemMessageActivity.getMessageResp(activity).list != null && DzSystemMessageActivity.getMessageResp(activity).list.size() > 0) {
                DzSystemMessageActivity.getListView(activity).setVisibility(View.VISIBLE);
                DzSystemMessageActivity.populateMessages(activity, DzSystemMessageActivity.getMessageResp(activity));
            } else {
                DzSystemMessageActivity.getListView(activity).setVisibility(View.GONE);
                DzSystemMessageActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
            }
        } else {
            DzSystemMessageActivity.getListView(activity).setVisibility(View.GONE);
            DzSystemMessageActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
        }
    }

}
