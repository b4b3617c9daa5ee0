/*
 * Handles the reply to a topic delete request. On success it removes the entry recorded through
 * setTopicType, refreshes the adapter and shows the empty layout once no topics remain; otherwise
 * it shows a failure toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.BaseBean;
import dy.job.MyTopicListActtivity;
import dy.util.MentionUtil;

public final class MyTopicDeleteHandler extends Handler {
	final MyTopicListActtivity activity;

	public MyTopicDeleteHandler(MyTopicListActtivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		BaseBean resp = (BaseBean) msg.obj;
		if (resp.success == 1) {
			MentionUtil.showToast(activity, "删除成功");
			// The removal uses the position stored when the delete was confirmed, so that position
			// must still match the list when the reply arrives.
			MyTopicListActtivity.getResp(activity).list.remove(MyTopicListActtivity.getTopicType(activity));
			MyTopicListActtivity.getAdapter(activity).notifyDataSetChanged();
			if (MyTopicListActtivity.getResp(activity).list.size() <= 0) {
				MyTopicListActtivity.getListView(activity).setVisibility(View.GONE);
				MyTopicListActtivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
			}
		} else {
			MentionUtil.showToast(activity, "删除失败，请稍后重试");
		}
	}
}
