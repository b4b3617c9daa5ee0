/*
 * Handler that stores a ChatInterviewListResp from msg.obj on the interview list activity, then
 * shows either the list or the empty layout.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.ChatInterviewListResp;
import dy.dz.ChatInterviewListActivity;

public final class InterviewListHandler extends Handler {

    final ChatInterviewListActivity activity;

    public InterviewListHandler(ChatInterviewListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        ChatInterviewListActivity.setData(activity, (ChatInterviewListResp) msg.obj);
        if (ChatInterviewListActivity.getData(activity).success == 1) {

            // The list is shown only when success is 1 and the list has at least one item. A null
            // list, an empty list or a failed response each hide the list and show the empty
            // layout.
            if ((ChatInterviewListActivity.getData(activity).list != null) && (ChatInterviewListActivity.getData(activity).list.size() > 0)) {
                ChatInterviewListActivity.getListView(activity).setVisibility(View.VISIBLE);
                // A new adapter is built for each response and stored on the activity before it is
                // set on the list view, so it replaces any earlier adapter.
                ChatInterviewListActivity.setAdapter(activity, new ChatInterviewListAdapter(activity, activity, ChatInterviewListActivity.getData(activity).list));
                ChatInterviewListActivity.getListView(activity).setAdapter(ChatInterviewListActivity.getAdapter(activity));
            } else {
                ChatInterviewListActivity.getListView(activity).setVisibility(View.GONE);
                ChatInterviewListActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
            }

        } else {
            ChatInterviewListActivity.getListView(activity).setVisibility(View.GONE);
            ChatInterviewListActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
        }
    }
}
