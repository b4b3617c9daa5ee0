/*
 * Handles the topic list response. It stores the response on the activity, then shows and renders
 * the list when success is 1 and the list has items, and shows the empty layout in every other
 * case.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.TopicListResp;
import dy.job.MyTopicListActtivity;

public final class MyTopicResultHandler extends Handler {
	final MyTopicListActtivity activity;

	public MyTopicResultHandler(MyTopicListActtivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		MyTopicListActtivity.setResp(activity, (TopicListResp) msg.obj);

		// msg.obj must be non-null, because success is read directly; a successful reply with a
		// null or empty list is displayed the same way as a failure.
		if (MyTopicListActtivity.getResp(activity).success == 1) {

			if (MyTopicListActtivity.getResp(activity).list == null || MyTopicListActtivity.getResp(activity).list.size() <= 0) {
				MyTopicListActtivity.getListView(activity).setVisibility(View.GONE);
				MyTopicListActtivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
			} else {
				MyTopicListActtivity.getListView(activity).setVisibility(View.VISIBLE);
				MyTopicListActtivity.getEmptyLayout(activity).setVisibility(View.GONE);
				MyTopicListActtivity.renderList(activity, MyTopicListActtivity.getResp(activity));
			}

		} else {
			MyTopicListActtivity.getListView(activity).setVisibility(View.GONE);
			MyTopicListActtivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
		}
	}
}
