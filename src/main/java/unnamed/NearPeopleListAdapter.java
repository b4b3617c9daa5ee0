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

/**
 * Binds nearby people rows. A null user_name marks the trailing loading row.
 */
public final class NearPeopleListAdapter extends ArrayAdapter<FriendInfo>
{
	final NearPeopleListActivity activity;
	int layoutId = 2131493409;
	LayoutInflater inflater;

	public NearPeopleListAdapter(NearPeopleListActivity activity, Context context,List<FriendInfo> objects)
	{
		super(context, 2131493409, objects);
		this.activity = activity;
		inflater = activity.getLayoutInflater();
	}

	public final View getView(int pos, View convertView, ViewGroup parent) {
		FriendInfo friend = getItem(pos);
		if (convertView == null)
			convertView = inflater.inflate(layoutId, parent, false);
		TextView subTitleView = (TextView)ViewHolder.get(convertView, 2131298635);
		TextView userNameView = (TextView)ViewHolder.get(convertView, 2131298474);
		TextView distView = (TextView)ViewHolder.get(convertView, 2131298659);
		CircleImageView avatarView = (CircleImageView)ViewHolder.get(convertView, 2131297011);
		ImageView vipView = (ImageView)ViewHolder.get(convertView, 2131297015);
		ViewHolder.get(convertView, 2131296882);
		ImageView iconGenderView = (ImageView)ViewHolder.get(convertView, 2131296827);
		// Both visibilities are set on every bind because rows are recycled.
		if (friend.user_name != null) {
			convertView.findViewById(2131297261).setVisibility(0);
			convertView.findViewById(2131297174).setVisibility(8);
		} else {
			// Loading row reached: fetch more people
			NearPeopleListActivity.loadNearUsers(this.activity);
			convertView.findViewById(2131297261).setVisibility(8);
			convertView.findViewById(2131297174).setVisibility(0);
		}
		NearPeopleListActivity.getImageLoader(this.activity).displayImage(friend.logo, avatarView, NearPeopleListActivity.getImageOptions(this.activity));
		subTitleView.setText(friend.subtitle);
		userNameView.setText(friend.true_name);
		// The distance is dist_num followed by dist_unit, e.g. 300 and "m" give "300m".
		distView.setText(friend.dist_num + friend.dist_unit);
		// The VIP badge shows only for the exact string "1".
		if ("1".equals(friend.is_vip))
			vipView.setVisibility(0);
		else {
			vipView.setVisibility(8);
		}
		// Only gender "男" gets the second icon. Empty or any other value gets the first.
		if ((TextUtils.isEmpty(friend.gender)) || (!TextUtils.equals(friend.gender, "男")))
			iconGenderView.setImageResource(2131231370);
		else {
			iconGenderView.setImageResource(2131231371);
		}
		// Each bind gets a listener holding this row's FriendInfo, so a recycled row opens its
		// current friend.
		convertView.setOnClickListener(new NearPeopleItemClickListener(this, friend));
		return convertView;
	}
}
