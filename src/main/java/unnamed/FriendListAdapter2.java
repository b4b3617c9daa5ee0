/*
 * Array adapter for the friend rows on the lucky-money success screen. Each row shows the friend's
 * avatar, name, subtitle and amount, plus a badge layout when is_hot is "1". A recycled row is
 * reused, and its children are looked up again on each call.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.FriendInfo;
import dy.job.GrabLuckyMoneySuccessActivity;
import dy.view.CircleImageView;

import java.util.List;

public final class FriendListAdapter2 extends ArrayAdapter<FriendInfo> {
	final GrabLuckyMoneySuccessActivity activity;
	int layoutId = R.layout.grab_money_friends_line_item;
	LayoutInflater inflater;

	public FriendListAdapter2(GrabLuckyMoneySuccessActivity context, Context c,
			List<FriendInfo> objects) {
		super(c, R.layout.grab_money_friends_line_item, objects);
		activity = context;
		inflater = context.getLayoutInflater();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		FriendInfo friendItem = this.getItem(position);
		View view;

		if (convertView == null) {
			view = inflater.inflate(layoutId, parent, false);;
		} else {
			view = convertView;
		}
		
		CircleImageView avatarView = (CircleImageView) view
				.findViewById(R.id.line_job_active_friend_avatar);
		TextView nameView = (TextView) view
				.findViewById(R.id.line_job_active_friend_name);
		view.findViewById(2131298224);
		TextView subtitleView = (TextView) view
				.findViewById(R.id.line_job_active_friend_subtitle);
		TextView moneyView = (TextView) view
				.findViewById(R.id.line_job_active_friend_money);
		RelativeLayout newLayout = (RelativeLayout) view
				.findViewById(R.id.line_job_active_new_layout);
		View lineView = view.findViewById(R.id.help_list_clicked_layout);
		View lineView1 = view.findViewById(R.id.help_list_loading_layout);
		// The row holds a content block and a loading block. Both calls run on every getView, so
		// these rows always show content and never the loading state.
		lineView.setVisibility(View.VISIBLE);
		lineView1.setVisibility(View.GONE);

		// The avatar loads through the activity's shared imageLoader with its default options.
		activity.imageLoader.displayImage(friendItem.user_logo, avatarView);

		nameView.setText(friendItem.true_name);
		subtitleView.setText(friendItem.subtitle);
		// The amount is concatenated unchanged with the yuan suffix, so a money value "1.5" is
		// shown as "1.5元".
		moneyView.setText(friendItem.money + "元");

		// TextUtils.equals treats null as unequal to "1", so a missing flag hides the badge. Both
		// branches set visibility, so a recycled row never keeps a stale badge.
		if (TextUtils.equals(friendItem.is_hot, "1")) {
			newLayout.setVisibility(View.VISIBLE);
		} else {
			newLayout.setVisibility(View.GONE);
		}
		
		return view;
	}

}
