/*
 * Clicking a review turns the input into a reply to its author: it swaps the comment layout for
 * the top layout, focuses the box with a "回复" hint and the keyboard, and stores the author's user
 * id as the pending text.
 */
package unnamed;

import android.text.InputType;
import android.view.View;

import dy.bean.TopicDetailReviewItem;
import dy.job.TopicDetailActivity;
import dy.util.KeyBoardUtil;

//Item点击
final class ReviewItemClickListener implements View.OnClickListener {
	final ReviewListAdapter adapter;
	final TopicDetailReviewItem item;
	ReviewItemClickListener(ReviewListAdapter adapter,
			TopicDetailReviewItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		TopicDetailActivity.getCommentLayout(adapter.activity).setVisibility(View.GONE);
		TopicDetailActivity.getTopLayout(adapter.activity).setVisibility(View.VISIBLE);
		TopicDetailActivity.setRefreshing(adapter.activity, true);
		TopicDetailActivity.getInputBox(adapter.activity).setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
		TopicDetailActivity.getInputBox(adapter.activity).requestFocus();
		TopicDetailActivity.getInputBox(adapter.activity).setHint("回复" + item.from_user_name);
		KeyBoardUtil.showKeyBoard(adapter.activity);
		// SubmitCommentClickListener sends is_reply "1" with this id as to_user_id whenever the
		// pending text is not empty.
		TopicDetailActivity.setPendingText(adapter.activity, item.from_user_id);
	}
}
