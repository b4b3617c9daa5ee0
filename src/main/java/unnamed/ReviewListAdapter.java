/*
 * Binds each review row: when the review response has success 2, rows hide both status views and
 * bind nothing else; otherwise rows show the retry view, hide "-1" placeholders, render name,
 * optional reply target and content as colored HTML, and set time and avatar. Each fully bound row
 * gets a listener that starts a reply.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.TopicDetailReviewItem;
import dy.job.TopicDetailActivity;
import dy.util.ViewHolder;

import java.util.List;

//评论列表适配器
public final class ReviewListAdapter extends ArrayAdapter<TopicDetailReviewItem> {
	int itemLayoutId = R.layout.topic_item_review;
	LayoutInflater inflater;
	final TopicDetailActivity activity;
	public ReviewListAdapter(TopicDetailActivity activity, Context ctx, List<TopicDetailReviewItem> list) {
		super(ctx, R.layout.topic_item_review, list);
		this.activity = activity;
		// ctx must be an Activity, or this cast throws ClassCastException.
		inflater = ((Activity) ctx).getLayoutInflater();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final TopicDetailReviewItem item = getItem(position);

		View view = convertView;
		if (view == null) {
			view = inflater.inflate(itemLayoutId, parent, false);
		}

		TextView contentView = ViewHolder.get(view, R.id.review_content);
		TextView timeView = ViewHolder.get(view, R.id.date_text);
		ImageView avatarView = ViewHolder.get(view, R.id.avatar_img);
		// Returns before binding text, time, avatar or a click listener.
		if (TopicDetailActivity.getReviewResp(activity).success == 2) {
			view.findViewById(R.id.login_retry).setVisibility(View.GONE);
			view.findViewById(R.id.load_more).setVisibility(View.GONE);
			return view;
		} else {
			view.findViewById(R.id.login_retry).setVisibility(View.VISIBLE);
			view.findViewById(R.id.load_more).setVisibility(View.GONE);
		}

		// ReviewLoadHandler adds such rows with id "-1"; the "-2" rows from CommentSubmitHandler
		// stay visible.
		if (item.topic_id.endsWith("-1")) {
			view.setVisibility(View.GONE);
		} else {
			view.setVisibility(View.VISIBLE);
			String content;
			// E.g. a reply from A to B saying "hi" renders "A: @B:hi", a plain comment "A: hi"; a
			// null is_reply counts as not a reply.
			if (null != item.is_reply && item.is_reply.equals("1")) {
				content = "<font color=\"#454545\">" + item.from_user_name
						+ ": </font><font color=\"#717171\">@" + item.to_user_name + ":"
						+ item.content;
			} else
				content = "<font color=\"#454545\">" + item.from_user_name
						+ ": </font><font color=\"#717171\">" + item.content;
			contentView.setText(Html.fromHtml(content));
		}

		timeView.setText(item.add_time);

		activity.imageLoader.displayImage(item.from_user_logo, avatarView,
				TopicDetailActivity.getImageOptions(activity));

		// A fresh listener on each bind, so a recycled view replies to the item now at this
		// position.
		view.setOnClickListener(new ReviewItemClickListener(this, item));
		return view;
	}

}
