/*
 * On success, shows the just-posted comment at the top of the list without reloading, built from
 * the stored user name and logo plus the input text, then updates the count and hides the
 * keyboard; on failure it only toasts the server error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.bean.TopicDetailReviewItem;
import dy.job.TopicDetailActivity;
import dy.util.KeyBoardUtil;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

import java.util.ArrayList;

//提交评论
public final class CommentSubmitHandler extends Handler {
	final TopicDetailActivity activity;
	public CommentSubmitHandler(TopicDetailActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void handleMessage(Message msg) {
		BaseBean result = (BaseBean) msg.obj;
		if (result.success == 1) {
			TopicDetailReviewItem item = new TopicDetailReviewItem();
			item.from_user_name = SharedPreferenceUtil.getInfoString(activity, "user_name");
			item.from_user_logo = SharedPreferenceUtil.getInfoString(activity, "user_logo");
			// Read before the box is cleared below, so the new row keeps the text that was sent.
			item.content = TopicDetailActivity.getInputBox(activity).getText().toString();
			// "-2" marks a locally added row; it does not end with "-1", so the adapter shows it
			// and the placeholder loop below skips it.
			item.topic_id = "-2";
			if (TopicDetailActivity.getDisplayedReviews(activity) == null) {
				TopicDetailActivity.setDisplayedReviews(activity, new ArrayList<TopicDetailReviewItem>());
			}
			TopicDetailActivity.getDisplayedReviews(activity).add(0, item);
			TopicDetailActivity.getListView(activity).setFocusable(false);
			TopicDetailActivity.getReviewAdapter(activity).notifyDataSetChanged();
			TopicDetailActivity.getInputBox(activity).setText("");

			// canLoadMore is true after a failed load appended the "-1" placeholder; only the
			// first match is removed, and break stops the loop right after the list shifts.
			if (TopicDetailActivity.canLoadMore(activity)) {
				for (int i = 0; i < TopicDetailActivity.getDisplayedReviews(activity).size(); i++) {
					if (TopicDetailActivity.getDisplayedReviews(activity).get(i).topic_id.equals("-1")) {
						TopicDetailActivity.getDisplayedReviews(activity).remove(i);
						break;
					}
				}
			}
			// E.g. placeholder plus new item makes 2 rows, the placeholder is removed, and the
			// count shows "1".
			TopicDetailActivity.getLikeCount(activity).setText(TopicDetailActivity.getDisplayedReviews(activity).size()+"");
			TopicDetailActivity.getListView(activity).setDividerHeight(1);

			KeyBoardUtil.hideKeyBoard(activity);
			MentionUtil.showToast(activity, "评论成功");

		} else {
			MentionUtil.showToast(activity, result.error);
		}
	}
}
