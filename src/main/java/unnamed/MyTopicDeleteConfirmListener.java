/*
 * Confirm-button handler of the delete dialog for one of the user's topics: it records the row
 * position, posts the topic id to the delete endpoint and dismisses the dialog.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.MyTopicListActtivity;

import java.util.LinkedHashMap;

final class MyTopicDeleteConfirmListener implements View.OnClickListener {
	final MyTopicLongClickListener longClickListener;

	MyTopicDeleteConfirmListener(MyTopicLongClickListener longClickListener) {
		this.longClickListener = longClickListener;
	}

	@Override
	public final void onClick(View v) {
		// The position is saved on the activity before the request so that MyTopicDeleteHandler
		// can remove that entry when the reply arrives; there is only one slot, so the latest
		// confirmation wins.
		MyTopicListActtivity.setTopicType(longClickListener.adapter.activity, longClickListener.position);

		LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
		map.put("topic_id", longClickListener.item.topic_id);
		CommonController.getInstance().post("http://api.app.example/User/delTopic", map, longClickListener.adapter.activity, MyTopicListActtivity.getRefreshHandler(longClickListener.adapter.activity), BaseBean.class);

		// The dialog closes right away, without waiting for the reply.
		longClickListener.adapter.activity.myDialog.dismiss();
	}
}
