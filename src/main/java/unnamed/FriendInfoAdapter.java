/*
 * Binds FriendInfo records to rows on the position details screen: name, distance, expected pay,
 * experience, place, VIP badge, gender icon and up to three expected job titles. user_id picks
 * each row's footer: empty shows the no-friend view, "-1" shows the pay area and calls the
 * activity's recommendation loader, and anything else shows the greet view. The photo comes from
 * the activity's image loader and options. A click on a row hands the record to
 * FriendItemClickListener2.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.FriendInfo;
import dy.dz.PositionDetailsActivity;
import dy.util.ViewHolder;
import dy.view.CircleImageView;

import java.util.List;

public final class FriendInfoAdapter extends ArrayAdapter<FriendInfo> {
    final PositionDetailsActivity activity;
    /**
     * Layout inflated for rows that are not recycled; it is the same resource passed to the
     * superclass.
     */
    int layoutId = R.layout.list_item_friend_info;

    public FriendInfoAdapter(PositionDetailsActivity activity, Context context, List<FriendInfo> friends) {
        super(context, R.layout.list_item_friend_info, friends);
        this.activity = activity;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view;
        final FriendInfo friendInfo = getItem(position);
        // A recycled convertView is reused as is, so every branch below sets each view's
        // visibility to clear the previous row's state.
        if (convertView == null) {
            view = this.activity.getLayoutInflater().inflate(this.layoutId, parent, false);
        } else {
            view = convertView;
        }
        TextView tv_position_title = (TextView) ViewHolder.get(view, R.id.tv_position_title);
        TextView tv_name = (TextView) ViewHolder.get(view, R.id.tv_name);
        TextView tv_distance = (TextView) ViewHolder.get(view, R.id.tv_distance);
        TextView tv_money = (TextView) ViewHolder.get(view, R.id.tv_money);
        TextView tv_place = (TextView) ViewHolder.get(view, R.id.tv_place);
        TextView tv_experience = (TextView) ViewHolder.get(view, R.id.tv_experience);
        CircleImageView iv_photo = (CircleImageView) ViewHolder.get(view, R.id.iv_photo);
        ImageView iv_vip = (ImageView) ViewHolder.get(view, R.id.iv_vip);
        ViewHolder.get(view, R.id.iv_vip_feature);
        ImageView iv_gender = (ImageView) ViewHolder.get(view, R.id.iv_gender);
        TextView tv_job_1 = (TextView) ViewHolder.get(view, R.id.tv_job_1);
        TextView tv_job_2 = (TextView) ViewHolder.get(view, R.id.tv_job_2);
        TextView tv_job_3 = (TextView) ViewHolder.get(view, R.id.tv_job_3);
        // An empty or null user_id marks the placeholder row shown when there is nobody to list.
        if (TextUtils.isEmpty(friendInfo.user_id)) {
            view.findViewById(R.id.tv_greet).setVisibility(View.GONE);
            view.findViewById(R.id.ll_pay).setVisibility(View.GONE);
            view.findViewById(R.id.tv_no_friend).setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(friendInfo.user_id, "-1")) {
            // loadRecommendPeople runs every time this row is bound, not only on the first bind.
            PositionDetailsActivity.loadRecommendPeople(this.activity);
            view.findViewById(R.id.tv_greet).setVisibility(View.GONE);
            view.findViewById(R.id.ll_pay).setVisibility(View.VISIBLE);
            view.findViewById(R.id.tv_no_friend).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.tv_greet).setVisibility(View.VISIBLE);
            view.findViewById(R.id.ll_pay).setVisibility(View.GONE);
            view.findViewById(R.id.tv_no_friend).setVisibility(View.GONE);
        }
        PositionDetailsActivity.getImageLoader21(this.activity).displayImage(friendInfo.logo, iv_photo, PositionDetailsActivity.getImageOptions(this.activity));
        if (friendInfo.expected_job_position != null) {
            // ASCII commas are first turned into full-width ones so both separators split the same
            // way. For example, "cook,waiter，cashier" gives three names.
            String[] jobNames = friendInfo.expected_job_position.replaceAll(",", "，").split("，");
            // An empty string still splits into one empty name, so tv_job_1 is shown blank.
            if (jobNames.length == 1) {
                tv_job_1.setText(jobNames[0]);
                tv_job_1.setVisibility(View.VISIBLE);
                tv_job_2.setVisibility(View.GONE);
                tv_job_3.setVisibility(View.GONE);
            } else if (jobNames.length == 2) {
                tv_job_1.setText(jobNames[0]);
                tv_job_2.setText(jobNames[1]);
                tv_job_1.setVisibility(View.VISIBLE);
                tv_job_2.setVisibility(View.VISIBLE);
                tv_job_3.setVisibility(View.GONE);
            } else {
                tv_job_1.setText(jobNames[0]);
                tv_job_2.setText(jobNames[1]);
                tv_job_3.setText(jobNames[2]);
                tv_job_1.setVisibility(View.VISIBLE);
                tv_job_2.setVisibility(View.VISIBLE);
                tv_job_3.setVisibility(View.VISIBLE);
            }
        } else {
            tv_job_1.setVisibility(View.GONE);
            tv_job_2.setVisibility(View.GONE);
            tv_job_3.setVisibility(View.GONE);
        }
        tv_position_title.setText("期望工作");
        tv_name.setText(friendInfo.full_name);
        tv_distance.setText(friendInfo.dist);
        // The prefix reads "expected ¥", so an amount of 5000 shows as 期望￥5000.
        tv_money.setText("期望￥" + friendInfo.expected_treatment);
        // The suffix means "years of experience", so a value of 3 shows as 3年经验.
        tv_experience.setText(friendInfo.work_experience_max + "年经验");
        if (!TextUtils.isEmpty(friendInfo.expected_job_place)) {
            // Places longer than 8 characters are cut to their first 8 plus "...", so a
            // 10-character place shows 8 characters and the dots. An empty or null place shows 不限
            // ("no limit").
            if (friendInfo.expected_job_place.length() > 8) {
                tv_place.setText(friendInfo.expected_job_place.substring(0, 8) + "...");
            } else {
                tv_place.setText(friendInfo.expected_job_place);
            }
        } else {
            tv_place.setText("不限");
        }
        // Only the exact string "1" shows the VIP badge; null or any other value hides it.
        if ("1".equals(friendInfo.is_vip)) {
            iv_vip.setVisibility(View.VISIBLE);
        } else {
            iv_vip.setVisibility(View.GONE);
        }
        // Only "男" (male) gets the male icon; null, empty or any other value gets the female icon.
        if (!TextUtils.isEmpty(friendInfo.gender) && TextUtils.equals(friendInfo.gender, "男")) {
            iv_gender.setImageResource(R.drawable.xingbie_male);
        } else {
            iv_gender.setImageResource(R.drawable.xingbie_female);
        }
        // A new listener is attached on every bind, so a recycled row opens the record it now
        // shows.
        view.setOnClickListener(new FriendItemClickListener2(this, friendInfo));
        return view;
    }
}
