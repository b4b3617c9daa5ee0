package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.applyResume.GuestInfolist;
import dy.dz.DzVisitantActivity;
import dy.util.ViewHolder;
import dy.view.CircleImageView;

import java.util.List;

/**
 * 访客列表; a row without user_id is the "loading" row that fetches the next page.
 */
public final class VisitantListAdapter extends ArrayAdapter<GuestInfolist> {

    final DzVisitantActivity activity;
    LayoutInflater inflater;
    int itemLayoutId = R.layout.item_guest_info;

    public VisitantListAdapter(DzVisitantActivity activity, Context context, List<GuestInfolist> objects) {
        super(context, R.layout.item_guest_info, objects);
        this.activity = activity;
        inflater = activity.getLayoutInflater();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GuestInfolist guestInfo = getItem(position);
        if (convertView == null) {
            convertView = inflater.inflate(itemLayoutId, parent, false);
        }
        if (guestInfo.user_id == null) {
            DzVisitantActivity.loadNextPage(activity);
            convertView.findViewById(R.id.resume_view).setVisibility(View.GONE);
            convertView.findViewById(R.id.empty_resume_view).setVisibility(View.VISIBLE);
            convertView.setOnClickListener(null);
            return convertView;
        }
        convertView.findViewById(R.id.resume_view).setVisibility(View.VISIBLE);
        convertView.findViewById(R.id.empty_resume_view).setVisibility(View.GONE);
        CircleImageView userLogo = ViewHolder.get(convertView, R.id.iv_guest_logo);
        TextView userName = ViewHolder.get(convertView, R.id.tv_guest_name);
        ImageView userGender = ViewHolder.get(convertView, R.id.user_gender);
        TextView userTime = ViewHolder.get(convertView, R.id.tv_guest_time);
        TextView userCity = ViewHolder.get(convertView, R.id.tv_guest_city);
        TextView userEducation = ViewHolder.get(convertView, R.id.tv_guest_education);
        TextView userWorkEx = ViewHolder.get(convertView, R.id.tv_guest_workEx);
        activity.imageLoader.displayImage(guestInfo.logo, userLogo, DzVisitantActivity.getImageOptions(activity));
        userName.setText(guestInfo.true_name);
        userTime.setText(guestInfo.talk_time);
        userCity.setText(guestInfo.city_title);
        userEducation.setText(guestInfo.highest_degree);
        userWorkEx.setText(guestInfo.work_experience_max);
        if (TextUtils.equals(guestInfo.gender, "男")) {
            userGender.setImageResource(R.drawable.sex_male_bg);
        } else {
            userGender.setImageResource(R.drawable.sex_female_bg);
        }
        convertView.setOnClickListener(new VisitantItemClickListener(this, guestInfo));
        return convertView;
    }
}
