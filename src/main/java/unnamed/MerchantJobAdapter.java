/*
 * Adapter that renders JobListItem rows on MerchantActivity. getView reuses a recycled row when
 * given one and looks up its text and image views through ViewHolder.get. It then fills the job
 * and merchant text, six on/off benefit icons and an applied badge. Last, it loads the company
 * logo through the activity's image loader with its display options.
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

import dy.bean.JobListItem;
import dy.job.MerchantActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class MerchantJobAdapter extends ArrayAdapter<JobListItem> {
    /**
     * Source of the image loader and display options used for every row's logo.
     */
    final MerchantActivity activity;
    /**
     * Taken from the activity in the constructor and used to inflate a row when no recycled row is
     * passed.
     */
    LayoutInflater inflater;

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        JobListItem bean = getItem(position);
        View convertView;
        // Only a null view causes inflation; attachToRoot is false, so the row takes the parent's
        // layout params without being added to it.
        if (view == null) {
            convertView = inflater.inflate(this.layoutResId, parent, false);
        } else {
            convertView = view;
        }
        TextView tv_merchant_basic = ((TextView) ViewHolder.get(convertView, R.id.merchant_basic_text));
        TextView tv_merchant_title = ((TextView) ViewHolder.get(convertView, R.id.company_title));
        TextView tv_job_title = ((TextView) ViewHolder.get(convertView, R.id.job_title_text));
        TextView tv_merchant_hot = ((TextView) ViewHolder.get(convertView, R.id.head_count_text));
        TextView tv_merchant_hirefor = ((TextView) ViewHolder.get(convertView, R.id.salary));
        TextView tv_merchant_walfare_description = ((TextView) ViewHolder.get(convertView, R.id.welfare_description_text));
        TextView tv_merchant_distance = ((TextView) ViewHolder.get(convertView, R.id.location));
        TextView tv_merchant_daily_state = ((TextView) ViewHolder.get(convertView, R.id.merchant_daily_state));

        ImageView iv_merchant_icon1 = (ImageView) ViewHolder.get(convertView, R.id.iv_merchant_icon1);
        ImageView iv_merchant_icon2 = (ImageView) ViewHolder.get(convertView, R.id.iv_merchant_icon2);
        ImageView iv_merchant_icon3 = (ImageView) ViewHolder.get(convertView, R.id.iv_merchant_icon3);
        ImageView iv_merchant_icon4 = (ImageView) ViewHolder.get(convertView, R.id.iv_merchant_icon4);
        ImageView iv_merchant_icon5 = (ImageView) ViewHolder.get(convertView, R.id.iv_merchant_icon5);
        ImageView iv_merchant_icon6 = (ImageView) ViewHolder.get(convertView, R.id.iv_merchant_icon6);
        ImageView iv_merchant_logo = (ImageView) ViewHolder.get(convertView, R.id.company_icon);

        // Each icon shows its on image when the matching field is non-empty and its off image when
        // that field is null or empty. The whole icon block is skipped when icons is null.
        if (bean.icons != null) {
            if (TextUtils.isEmpty(bean.icons.is_bonus))
                iv_merchant_icon1.setImageResource(R.drawable.icon_bonus_off);
            else
                iv_merchant_icon1.setImageResource(R.drawable.icon_bonus_on);
            if (TextUtils.isEmpty(bean.icons.res_time))
                iv_merchant_icon2.setImageResource(R.drawable.icon_rest_time_off);
            else
                iv_merchant_icon2.setImageResource(R.drawable.icon_rest_time_on);
            if (TextUtils.isEmpty(bean.icons.meals))
                iv_merchant_icon3.setImageResource(R.drawable.icon_meals_off);
            else
                iv_merchant_icon3.setImageResource(R.drawable.icon_meals_on);
            if (TextUtils.isEmpty(bean.icons.is_accommodation))
                iv_merchant_icon4.setImageResource(R.drawable.icon_accommodation_off);
            else
                iv_merchant_icon4.setImageResource(R.drawable.icon_accommodation_on);
            if (TextUtils.isEmpty(bean.icons.work_experience_type))
                iv_merchant_icon5.setImageResource(R.drawable.icon_experience_off);
            else
                iv_merchant_icon5.setImageResource(R.drawable.icon_experience_on);
            if (TextUtils.isEmpty(bean.icons.insurance))
                iv_merchant_icon6.setImageResource(R.drawable.icon_insurance_off);
            else
                iv_merchant_icon6.setImageResource(R.drawable.icon_insurance_on);
        }

        tv_job_title.setText(bean.job_title);
        tv_merchant_title.setText(bean.merchant_title);
        tv_merchant_basic.setText(bean.base_treatment);
        // Distance is the value and unit joined with no space, e.g. dist 1.2 and dist_unit km give
        // 1.2km.
        tv_merchant_distance.setText(bean.dist + bean.dist_unit);
        // A head_count of "0" shows 若干 instead of a number; other values get 名 appended, e.g. 3
        // becomes 3名. head_count must not be null, since equals is called on it.
        if (bean.head_count.equals("0"))
            tv_merchant_hot.setText("若干");
        else
            tv_merchant_hot.setText(bean.head_count + "名");

        // The applied badge is shown only when is_apply is 1 and hidden otherwise, so a recycled
        // row does not keep it.
        if (bean.is_apply == 1) {
            tv_merchant_daily_state.setVisibility(View.VISIBLE);
            tv_merchant_daily_state.setBackgroundResource(R.drawable.applied_state_bg);
        } else {
            tv_merchant_daily_state.setVisibility(View.GONE);
        }

        // sub_title goes into the salary view and base_treatment_unit into the welfare description
        // view; the view ids and bean fields are paired as written.
        tv_merchant_hirefor.setText(bean.sub_title);
        tv_merchant_walfare_description.setText(bean.base_treatment_unit);

        // Logo loading is handed to the activity's imageLoader with the options returned by
        // getDisplayOptions.
        this.activity.imageLoader.displayImage(bean.logo, iv_merchant_logo, MerchantActivity.getDisplayOptions(this.activity));

        return convertView;
    }

    /**
     * Matches the layout passed to the super constructor; getView inflates from this field.
     */
    int layoutResId = R.layout.item_merchant_job;

    public MerchantJobAdapter(MerchantActivity activity, Context context, List list) {
        super(context, R.layout.item_merchant_job, list);
        this.activity = activity;
        this.inflater = activity.getLayoutInflater();
    }


}
