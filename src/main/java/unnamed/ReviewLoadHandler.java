/*
 * Stores the review response on the activity; success clears the load-more flag and passes the
 * response to appendReviews, while any other result sets the flag, appends a "-1" placeholder row
 * and rebuilds the list adapter over the displayed reviews.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.TopicDetailReviewItem;
import dy.bean.TopicReviewResp;
import dy.job.TopicDetailActivity;

import java.util.ArrayList;

//评论信息载入
public final class ReviewLoadHandler extends Handler {
	final TopicDetailActivity activity;
	public ReviewLoadHandler(TopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {

		TopicDetailActivity.setReviewResp(activity, (TopicReviewResp) msg.obj);
		if (TopicDetailActivity.getReviewResp(activity).success == 1) {
			// canLoadMore true means the placeholder is present; CommentSubmitHandler removes it
			// after the next posted comment.
			TopicDetailActivity.setCanLoadMore(activity, false);
			TopicDetailActivity.appendReviews(activity, TopicDetailActivity.getReviewResp(activity));
		} else {
			TopicDetailActivity.setCanLoadMore(activity, true);
			TopicDetailReviewItem item = new TopicDetailReviewItem();
			item.from_user_name = "";
			item.topic_id = "-1";
			if (TopicDetailActivity.getDisplayedReviews(activity) == null)
				TopicDetailActivity.setDisplayedReviews(activity, new ArrayList<TopicDetailReviewItem>());
			TopicDetailActivity.getDisplayedReviews(activity).add(item);
			TopicDetailActivity.setReviewAdapter(activity, new ReviewListAdapter(activity, activity,
					TopicDetailActivity.getDisplayedReviews(activity)));
			TopicDetailActivity.getListView(activity).setAdapter(TopicDetailActivity.getReviewAdapter(activity));
			// No dividers while only the placeholder is listed; CommentSubmitHandler sets the
			// height back to 1.
			TopicDetailActivity.getListView(activity).setDividerHeight(0);
		}
	}
}
