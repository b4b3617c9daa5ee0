/*
 * Binds nearby people to list rows, one FriendInfo per row, reusing recycled rows and looking up
 * child views through ViewHolder. A FriendInfo with a null user_name acts as the trailing loading
 * row: binding it asks the people-list activity to load more users and swaps which of two status
 * views is visible. Every bind installs a fresh click listener that holds that row's own
 * FriendInfo, so a recycled row acts on the person it currently shows.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.FriendInfo;
import dy.dz.NearPeopleListActivity;
import dy.util.ViewHolder;
import dy.view.CircleImageView;

import java.util.List;

public final class NearPeopleListAdapter extends ArrayAdapter<FriendInfo>
{
	final NearPeopleListActivity activity;
	int layoutId = R.layout.item_people;
	LayoutInflater inflater;

	public NearPeopleListAdapter(NearPeopleListActivity activity, Context context,List<FriendInfo> objects)
	{
		super(context, R.layout.item_people, objects);
		this.activity = activity;
		inflater = activity.getLayoutInflater();
	}

	public final View getView(int pos, View convertView, ViewGroup parent) {
		FriendInfo friend = getItem(pos);
		if (convertView == null)
			convertView = inflater.inflate(layoutId, parent, false);
		TextView subTitleView = (TextView)ViewHolder.get(convertView, R.id.sub_info_text);
		TextView userNameView = (TextView)ViewHolder.get(convertView, R.id.contact_name);
		TextView distView = (TextView)ViewHolder.get(convertView, R.id.article_num);
		CircleImageView avatarView = (CircleImageView)ViewHolder.get(convertView, R.id.avatar_view);
		ImageView vipView = (ImageView)ViewHolder.get(convertView, R.id.vip);
		ViewHolder.get(convertView, R.id.sex_icon);
		ImageView iconGenderView = (ImageView)ViewHolder.get(convertView, R.id.sex_flag);
		if (friend.user_name != null) {
			convertView.findViewById(R.id.loading_post_details).setVisibility(View.VISIBLE);
			convertView.findViewById(R.id.job_detail_loaded).setVisibility(View.GONE);
		} else {
			// Loading row reached: fetch more people
			NearPeopleListActivity.loadNearUsers(this.activity);
			convertView.findViewById(R.id.loading_post_details).setVisibility(View.GONE);
			convertView.findViewById(R.id.job_detail_loaded).setVisibility(View.VISIBLE);
		}
		// Avatar, subtitle, name and distance are filled for the loading row too, from whatever
		// fields it carries.
		NearPeopleListActivity.getImageLoader(this.activity).displayImage(friend.logo, avatarView, NearPeopleListActivity.getImageOptions(this.activity));
		subTitleView.setText(friend.subtitle);
		userNameView.setText(friend.true_name);
		// Number and unit are joined with no space, so 800 and m give 800m.
		distView.setText(friend.dist_num + friend.dist_unit);
		// Only the exact string "1" shows the VIP mark. Calling equals on the literal also handles
		// a null is_vip.
		if ("1".equals(friend.is_vip))
			vipView.setVisibility(View.VISIBLE);
		else {
			vipView.setVisibility(View.GONE);
		}
		// Any gender other than the male text, including null or empty, gets the female flag.
		if ((TextUtils.isEmpty(friend.gender)) || (!TextUtils.equals(friend.gender, "男")))
			iconGenderView.setImageResource(R.drawable.sex_flag_female);
		else {
			iconGenderView.setImageResource(R.drawable.sex_flag_male);
		}
		convertView.setOnClickListener(new NearPeopleItemClickListener(this, friend));
		return convertView;
	}
}
