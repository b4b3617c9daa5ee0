/*
 * ArrayAdapter that binds each FriendInfo to a recommendation row. Each row shows the name,
 * distance, expected salary, place, experience, up to three expected-position tags, avatar, VIP
 * badge and gender icon. Rows are recycled through convertView, and child views are looked up with
 * ViewHolder.get. An item with an empty user id is shown as a placeholder row and makes the
 * activity request more people. Every row gets a DzRecommendItemClickListener that opens
 * DzPersonInfoActivity for the friend bound to it.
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
import dy.dz.DzRecommendActivity;
import dy.util.ViewHolder;
import dy.view.CircleImageView;

import java.util.List;

public final class DzRecommendFriendAdapter extends ArrayAdapter<FriendInfo> {

	LayoutInflater inflater;
	final DzRecommendActivity activity;

	/**
	 * This layout is inflated for new rows and is the same resource that is passed to the
	 * superclass constructor.
	 */
	int layoutResId = R.layout.list_item_recommend_info_with_vip_layout;

	public DzRecommendFriendAdapter(DzRecommendActivity activity, Context context, List<FriendInfo> friends) {
		super(context, R.layout.list_item_recommend_info_with_vip_layout, friends);
		this.activity = activity;
		// The inflater is taken from the activity, not from the context argument.
		inflater = activity.getLayoutInflater();
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		FriendInfo friend = getItem(position);
		if (convertView == null) {
			convertView = inflater.inflate(layoutResId, parent, false);
		}

		final TextView studyText = ViewHolder.get(convertView, R.id.text_study);
		final TextView nameText = ViewHolder.get(convertView, R.id.text_view_name);
		final TextView distText = ViewHolder.get(convertView, R.id.text_view_distance_with_vip);
		final TextView salaryText = ViewHolder.get(convertView, 2131298585);
		final TextView placeText = ViewHolder.get(convertView, 2131298159);
		final TextView experienceText = ViewHolder.get(convertView, 2131298298);

		final CircleImageView logoImage = ViewHolder.get(convertView, R.id.image_view_logo);
		final ImageView vipImage = ViewHolder.get(convertView, R.id.image_view_vip);
		ViewHolder.get(convertView, R.id.img_view_video);
		final ImageView sexImage = ViewHolder.get(convertView, R.id.image_view_sex);

		final TextView flagText1 = ViewHolder.get(convertView, R.id.text_first_flag);
		final TextView flagText2 = ViewHolder.get(convertView, R.id.text_second_flag);
		final TextView flagText3 = ViewHolder.get(convertView, R.id.text_third_flag);


		// An empty user id marks a placeholder: the info block is hidden, the empty-state block is
		// shown and more people are requested. The bindings below still run on the placeholder's
		// fields.
		if (TextUtils.isEmpty(friend.user_id)) {
			DzRecommendActivity.requestPersons(activity);
			convertView.findViewById(R.id.rl_other_show_info).setVisibility(View.GONE);
			convertView.findViewById(R.id.rl_null_show_info).setVisibility(View.VISIBLE);
			convertView.findViewById(R.id.rl_avatar_parents).setVisibility(View.GONE);
		} else {
			convertView.findViewById(R.id.rl_other_show_info).setVisibility(View.VISIBLE);
			convertView.findViewById(R.id.rl_null_show_info).setVisibility(View.GONE);
			convertView.findViewById(R.id.rl_avatar_parents).setVisibility(View.GONE);
		}

		DzRecommendActivity.getImageLoader(activity)
				 .displayImage(friend.logo, logoImage, DzRecommendActivity.getImageOptions(activity));

		if(friend.expected_job_position != null){
			// ASCII commas are first turned into full-width commas so that both separators split
			// the same way. For example, "cook,waiter，driver" gives three tags.
			String[] splited = friend.expected_job_position.replaceAll(",", "，").split("，");
			if(splited.length == 1){
				flagText1.setText(splited[0]);
				flagText1.setVisibility(View.VISIBLE);
				flagText2.setVisibility(View.GONE);
				flagText3.setVisibility(View.GONE);
			}
			else if(splited.length == 2){
				flagText1.setText(splited[0]);
				flagText2.setText(splited[1]);
				flagText1.setVisibility(View.VISIBLE);
				flagText2.setVisibility(View.VISIBLE);
				flagText3.setVisibility(View.GONE);
			}
			else{
				flagText1.setText(splited[0]);
				flagText2.setText(splited[1]);
				flagText3.setText(splited[2]);
				flagText1.setVisibility(View.VISIBLE);
				flagText2.setVisibility(View.VISIBLE);
				flagText3.setVisibility(View.VISIBLE);
			}
		}
		else {
			flagText1.setVisibility(View.GONE);
			flagText2.setVisibility(View.GONE);
			flagText3.setVisibility(View.GONE);
		}

		studyText.setText("期望工作");
		nameText.setText(friend.full_name);
		distText.setText(friend.dist);
		salaryText.setText("期望￥" + friend.expected_treatment);

		try {
			// The maximum experience is parsed as a double and truncated, so "3.5" shows as 3
			// years of experience. An empty or unparsable value shows the no-experience text.
			if (!TextUtils.isEmpty(friend.work_experience_max)) {
				double exp = Double.valueOf(friend.work_experience_max);
				experienceText.setText((int)exp + "年经验");
			}
			else {
				experienceText.setText("暂无工作经验");
			}
		}
		catch (Exception e){
			experienceText.setText("暂无工作经验");
		}

		if (!TextUtils.isEmpty(friend.expected_job_place)) {
			// A place longer than eight characters keeps its first eight characters plus "...". An
			// empty place shows the unrestricted text.
			if (friend.expected_job_place.length() > 8) {
				placeText.setText(friend.expected_job_place.substring(0, 8) + "...");
			}
			else {
				placeText.setText(friend.expected_job_place);
			}
		}
		else {
			placeText.setText("不限");
		}

		// The badge shows only when is_vip is exactly the string "1"; null or any other value
		// hides it.
		if(String.valueOf(1).equals(friend.is_vip)) {
			vipImage.setVisibility(View.VISIBLE);
		}
		else {
			vipImage.setVisibility(View.GONE);
		}

		// Only the exact male string gets the male icon; an empty value or any other gender shows
		// the female icon.
		if (TextUtils.isEmpty(friend.gender)
				|| !TextUtils.equals(friend.gender, "男")) {
			sexImage.setImageResource(R.drawable.icon_recommend_list_woman);
		} else {
			sexImage.setImageResource(R.drawable.icon_recommend_list_man);
		}

		// A new listener is set on every bind, so a recycled row always opens the friend currently
		// bound to it.
		convertView.setOnClickListener(new DzRecommendItemClickListener(this, friend));

		return convertView;
	}
}
