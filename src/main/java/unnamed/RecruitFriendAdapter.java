/*
 * Renders recommended job seekers for RecruitNewFragment. Two values of user_id mark special rows:
 * an empty id shows a missing-data tip, and "-1" shows a bottom no-data row and triggers a reload
 * of the recommend page. All other rows show the profile card. Every row is still bound with the
 * bean's fields, and a RecruitItemClickListener carrying the bean is attached to it.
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
import dy.dz.fragment.RecruitNewFragment;
import dy.util.ViewHolder;
import dy.view.CircleImageView;

import java.util.List;

public final class RecruitFriendAdapter extends ArrayAdapter<FriendInfo> {
	final RecruitNewFragment fragment;
	LayoutInflater inflater;
	int layoutId = R.layout.recruit_list_item_layout;


	public RecruitFriendAdapter(RecruitNewFragment recruitNewFragment,
			Context context, List<FriendInfo> objects) {
		super(context, R.layout.recruit_list_item_layout, objects);
		this.fragment = recruitNewFragment;
		inflater = fragment.activity.getLayoutInflater();
		
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final FriendInfo bean = getItem(position);
		// Recycled rows are reused as they are, so every visibility below is set explicitly in
		// each branch. Otherwise state from an earlier row would show through.
		if (convertView == null) {
			convertView = inflater.inflate(layoutId, parent, false);
		}
		TextView job_title = ViewHolder.get(convertView, R.id.job_title);
		TextView username = ViewHolder.get(convertView, R.id.username);
		TextView distance = ViewHolder.get(convertView, R.id.distance);
		TextView salary = ViewHolder.get(convertView, R.id.salary);
		TextView place = ViewHolder.get(convertView, R.id.place);
		TextView experience = ViewHolder.get(convertView, R.id.experience);
		CircleImageView logo = ViewHolder.get(convertView, R.id.logo);
		ImageView flag = ViewHolder.get(convertView, R.id.flag);
		ViewHolder.get(convertView, R.id.layout_bg);
		ImageView sex = ViewHolder.get(convertView, R.id.sex);
		TextView variety1 = ViewHolder.get(convertView, R.id.variety1);
		TextView variety2 = ViewHolder.get(convertView, R.id.variety2);
		TextView variety3 = ViewHolder.get(convertView, R.id.variety3);

		
		// Exactly one of the three sections is made visible. Because the order of tests matters,
		// an empty id never reaches the "-1" check.
		if(TextUtils.isEmpty(bean.user_id)){
			convertView.findViewById(R.id.layout_list_recruit_friends_item_ll).setVisibility(View.GONE);
			convertView.findViewById(R.id.layout_list_recruit_noData_bottom_item).setVisibility(View.GONE);
			convertView.findViewById(R.id.layout_missing_tip_item).setVisibility(View.VISIBLE);
		}else if(TextUtils.equals(bean.user_id, "-1")){
			// The reload runs on every bind of the sentinel row, including rebinds caused by
			// scrolling back to it.
			RecruitNewFragment.reloadRecommendPage(fragment);
			convertView.findViewById(R.id.layout_list_recruit_friends_item_ll).setVisibility(View.GONE);
			convertView.findViewById(R.id.layout_list_recruit_noData_bottom_item).setVisibility(View.VISIBLE);
			convertView.findViewById(R.id.layout_missing_tip_item).setVisibility(View.GONE);
		}else{
			convertView.findViewById(R.id.layout_list_recruit_friends_item_ll).setVisibility(View.VISIBLE);
			convertView.findViewById(R.id.layout_list_recruit_noData_bottom_item).setVisibility(View.GONE);
			convertView.findViewById(R.id.layout_missing_tip_item).setVisibility(View.GONE);
		}
		
		
		
		fragment.imageLoader.displayImage(bean.logo,  logo, RecruitNewFragment.getPlainImageOptions(fragment));

		String posString = bean.expected_job_position;
		if (posString != null) {
			// ASCII commas are first converted to full-width ones so that either separator splits.
			// For example, "A,B，C,D" gives four parts, of which only the first three are shown.
			String[] strings = posString.replaceAll(",", "，").split("，");
			// An empty string splits into one empty part, so variety1 becomes visible with empty
			// text.
			if (strings.length == 1) {
				variety1.setText(strings[0]);
				variety1.setVisibility(View.VISIBLE);
				variety2.setVisibility(View.GONE);
				variety3.setVisibility(View.GONE);
			} else if (strings.length == 2) {
				variety1.setText(strings[0]);
				variety2.setText(strings[1]);
				variety1.setVisibility(View.VISIBLE);
				variety2.setVisibility(View.VISIBLE);
				variety3.setVisibility(View.GONE);
			} else {
				variety1.setText(strings[0]);
				variety2.setText(strings[1]);
				variety3.setText(strings[2]);
				variety1.setVisibility(View.VISIBLE);
				variety2.setVisibility(View.VISIBLE);
				variety3.setVisibility(View.VISIBLE);
			}
		} else {
			variety1.setVisibility(View.GONE);
			variety2.setVisibility(View.GONE);
			variety3.setVisibility(View.GONE);
		}
		
		job_title.setText("期望工作");
		username.setText(bean.full_name);
		distance.setText(bean.dist);
		salary.setText("期望￥"+bean.expected_treatment);
		try {
			if(TextUtils.isEmpty(bean.work_experience_max)){
				// An empty value is turned into an exception on purpose so that it shares the
				// fallback text with unparsable input.
				throw new Exception();
			}
			// The value is parsed as a double and truncated toward zero. For example, "3.7" shows
			// 3 years, and a non-numeric value throws NumberFormatException and falls to the
			// catch.
			int exp = (int) Double.valueOf(bean.work_experience_max)
					.doubleValue();
			experience.setText("" + exp + "年经验");
			
		} catch (Exception e) {
			experience.setText("暂无工作经验");
		}

		
		if (!TextUtils.isEmpty(bean.expected_job_place)) {
			// Places longer than 8 characters are cut. For example, a 10-character place shows its
			// first 8 characters followed by "...".
			if (bean.expected_job_place.length() > 8) {
				place.setText(bean.expected_job_place.substring(0, 8)
						+ "...");
			} else {
				place.setText(bean.expected_job_place);
			}

		} else {
			place.setText("不限");
		}
		// The VIP flag appears only for the exact string "1". Null and any other value hide it.
		if ("1".equals(bean.is_vip)) {
			flag.setVisibility(View.VISIBLE);
		} else {
			flag.setVisibility(View.GONE);
		}
		// Only an exact match with the fixed male label shows the male icon. Empty, null or any
		// other value shows the female icon.
		if (!TextUtils.isEmpty(bean.gender)
				&& TextUtils.equals(bean.gender, "男")) {
			sex.setImageResource(R.drawable.recommend_sex_male);
		} else {
			sex.setImageResource(R.drawable.recommend_sex_female);
		}

	
		// A fresh listener is created on each bind, so the click always refers to the bean
		// currently shown in this row.
		convertView.setOnClickListener(new RecruitItemClickListener(this, bean));
		return convertView;
	}

}
