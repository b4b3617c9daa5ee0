/*
 * Adapter for the user's own topic list. Each TopicListItem fills a recycled or newly inflated row
 * with the title, author and age, like, share and review counts, the avatar, an optional photo and
 * one inflated line per review. A null topic_id marks the loading footer, and binding it asks the
 * activity for the next page. Real rows get a click listener that opens the topic and a long-click
 * listener that offers deletion, and both receive the row position.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dy.bean.TopicListItem;
import dy.job.MyTopicListActtivity;
import dy.util.ViewHolder;

import java.util.List;

public final class MyTopicListAdapter extends ArrayAdapter<TopicListItem> {

	final MyTopicListActtivity activity;
	LayoutInflater inflater;
	int layoutResId = R.layout.listitem_topic;

	public MyTopicListAdapter(MyTopicListActtivity activity, Context context, List list) {
		super(context, R.layout.listitem_topic, list);
		this.activity = activity;

		// The context must be an Activity, because the inflater is obtained through this cast.
		inflater = ((Activity) context).getLayoutInflater();
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		TopicListItem item = this.getItem(position);

		View rootView;
		if (convertView == null) {
			rootView = inflater.inflate(layoutResId, parent, false);
		} else {
			rootView = convertView;
		}

		TextView tvTitle = ViewHolder.get(rootView, R.id.tv_topic_title);
		TextView tvPublishInfo = ViewHolder.get(rootView, R.id.tv_publish_info);
		TextView tvDescription = ViewHolder.get(rootView, R.id.tv_description);
		TextView tvGood = ViewHolder.get(rootView, R.id.tv_good);
		TextView tvShare = ViewHolder.get(rootView, R.id.tv_share);
		TextView tvReviewCount = ViewHolder.get(rootView, R.id.tv_review_count);
		TextView tvReviewPrompt = ViewHolder.get(rootView, R.id.tv_review_prompt);
		FrameLayout rootFrameLayout = ViewHolder.get(rootView, R.id.fl_topic_item);

		ImageView ivPhoto = ViewHolder.get(rootView, R.id.iv_photo);
		ImageView ivAvatar = ViewHolder.get(rootView, R.id.iv_avatar);

		LinearLayout reviewContainer = ViewHolder.get(rootView, R.id.ll_review_container);

		LinearLayout llContainerReviewRoot = ViewHolder.get(rootView, R.id.ll_container_review_root); // 超过三条评论时显示


		View reviewRootLine = ViewHolder.get(rootView, R.id.v_line_root_reviewcontainer);//评论区域

		if (item.topic_id == null) {
			// Both listeners are cleared so that a recycled footer row cannot open or delete the
			// topic it showed before.
			MyTopicListActtivity.loadNextPage(activity);
			rootFrameLayout.setOnClickListener(null);
			rootFrameLayout.setOnLongClickListener(null);
			rootView.findViewById(R.id.rl_item).setVisibility(View.GONE); 			// 主体部分
			rootView.findViewById(R.id.ll_container_loading).setVisibility(View.VISIBLE); 	// loading
		} else {
			rootView.findViewById(R.id.rl_item).setVisibility(View.VISIBLE); 			// 主体部分
			rootView.findViewById(R.id.ll_container_loading).setVisibility(View.GONE); 	// loading

			tvTitle.setText(item.shareList.title);
			// This builds text such as "user_name 发布于 5分钟前" when add_time_show is "5分钟".
			tvPublishInfo.setText(item.user_name + " 发布于 " + item.add_time_show + "前");
			tvDescription.setText(item.description);
			// Concatenating with an empty string turns the count into text; if the count is an
			// int, setText(int) would otherwise treat it as a resource id.
			tvGood.setText(item.count_good + "");
			tvShare.setText(item.count_share + "");

			// A good_for_me of 1 puts the liked drawable at the left, and any other value puts the
			// like drawable there.
			if (item.good_for_me == 1) {
				tvGood.setCompoundDrawablesWithIntrinsicBounds(R.drawable.liked, 0, 0, 0);
			} else {
				tvGood.setCompoundDrawablesWithIntrinsicBounds(R.drawable.like, 0, 0, 0);
			}

			tvReviewCount.setText(item.count_review + "");
			activity.imageLoader.displayImage(item.logo, ivAvatar, MyTopicListActtivity.getImageOptions(activity));

			if (!TextUtils.isEmpty(item.photo)) {
				ivPhoto.setVisibility(View.VISIBLE);
				activity.imageLoader.displayImage(item.photo, ivPhoto, MyTopicListActtivity.getImageOptions(activity));
			} else {
				ivPhoto.setVisibility(View.GONE);
			}


			// The container is cleared first because a recycled row still holds the review views
			// of the item it showed before.
			reviewContainer.removeAllViews();
			for (int i = 0; i < item.reviewList.list.size(); i++) {
				// Each review gets its own inflated row that Html.fromHtml renders, with the
				// reviewer's name in a darker grey and the content after it in a lighter grey.
				View v = inflater.inflate(R.layout.listitem_topic_review, null);

				String reviewHtml = "<font color=\"#454545\">" + item.reviewList.list.get(i).from_user_name + ": </font><font color=\"#717171\">" + item.reviewList.list.get(i).content;

				TextView tv = (TextView) v.findViewById(R.id.tv_text);
				ImageView ivAvatarSmall = (ImageView) v.findViewById(R.id.iv_avatar_small);

				tv.setText(Html.fromHtml(reviewHtml));

				activity.imageLoader.displayImage(item.reviewList.list.get(i).from_user_logo, ivAvatarSmall, MyTopicListActtivity.getExifImageOptions(activity));

				reviewContainer.addView(v);
			}


			// Whether the review area is shown depends only on whether count_review is empty, not
			// on how many entries reviewList holds.
			if (TextUtils.isEmpty(item.count_review)) {
				reviewRootLine.setVisibility(View.GONE);
				reviewContainer.setVisibility(View.GONE);
			} else {
				reviewRootLine.setVisibility(View.VISIBLE);
				reviewContainer.setVisibility(View.VISIBLE);
			}

			// count_review must be either empty or a whole number, because it is parsed here; "5"
			// shows the prompt "查看全部5条评论", while "3" hides it.
			if (!TextUtils.isEmpty(item.count_review) && Integer.parseInt(item.count_review) > 3) { // 超过三条评论
				llContainerReviewRoot.setVisibility(View.VISIBLE);
				tvReviewPrompt.setText("查看全部" + item.count_review + "条评论");
			} else {
				llContainerReviewRoot.setVisibility(View.GONE);
			}

			rootFrameLayout.setOnClickListener(new MyTopicItemClickListener(this, item, position));
			// The position is passed on so that a delete can later remove the matching entry.
			rootFrameLayout.setOnLongClickListener(new MyTopicLongClickListener(this,position,item));
		}

		return rootView;
	}
}
