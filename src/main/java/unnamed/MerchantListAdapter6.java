/*
 * Binds merchant items to card rows on the other-merchant list screen. Each card shows a logo,
 * company and merchant names, a score with stars, distance, up to two job previews and a row
 * counting any further jobs. An item whose merchant_id is null is drawn as the end-of-list row
 * instead, and it tells the activity that loading is finished. Click listeners made on each bind
 * send header and extra-jobs taps to merchant detail, and the two job rows to their own listeners.
 * The star fields are reassigned on every bind, so setStars only works after the current row's
 * stars are looked up.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.MerchantListDetailItem;
import dy.job.OtherMerchantListActivity;
import dy.util.ViewHolder;

import java.util.List;

/**
 * Keeps the owning activity so the listeners can start screens from it and so binding can reach
 * its image loader, display options and footer.
 */
public final class MerchantListAdapter6 extends ArrayAdapter<MerchantListDetailItem> {
    final OtherMerchantListActivity activity;
    /**
     * Star views of the row being bound right now. They are overwritten in each getView call and
     * read by setStars within that same call.
     */
    ImageView star1;
    ImageView star2;
    ImageView star3;
    ImageView star4;
    ImageView star5;
    /**
     * Row layout inflated for new rows; it is the same resource handed to the superclass
     * constructor.
     */
    int itemLayoutRes = R.layout.item_merchant_card;
    LayoutInflater inflater;

    public MerchantListAdapter6(OtherMerchantListActivity activity, Context context, List data) {
        super(context, R.layout.item_merchant_card, data);
        this.activity = activity;
        // The inflater comes from the activity, not from the context argument.
        this.inflater = activity.getLayoutInflater();
    }

    /**
     * Reuses convertView when one is given. Every visibility is therefore set in both directions
     * in each branch, so a recycled row does not keep the layout of its previous item.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View mView;
        MerchantListDetailItem item = getItem(position);
        if (convertView == null) {
            mView = this.inflater.inflate(this.itemLayoutRes, parent, false);
        } else {
            mView = convertView;
        }
        // An item without a merchant id stands for the list's bottom row.
        if (item.merchant_id == null) {
            // Marks loading as finished on the activity and changes the footer text, and this
            // happens every time this row is drawn.
            OtherMerchantListActivity.markLoadFinished(this.activity);
            OtherMerchantListActivity.getFooterView(this.activity).changeText();
            // Swaps the card body for the loaded-end layout. The card branch sets these two views
            // the opposite way, so a recycled row flips back.
            mView.findViewById(R.id.loading_post_details).setVisibility(View.GONE);
            mView.findViewById(R.id.job_detail_loaded).setVisibility(View.VISIBLE);
        } else {
            mView.findViewById(R.id.loading_post_details).setVisibility(View.VISIBLE);
            mView.findViewById(R.id.job_detail_loaded).setVisibility(View.GONE);
            ImageView iv_Merchant = (ImageView) ViewHolder.get(mView, R.id.company_icon);
            RelativeLayout RELMerchantDetail = (RelativeLayout) ViewHolder.get(mView, R.id.merchant_detail_layout);
            TextView tv_merchant_name = (TextView) ViewHolder.get(mView, R.id.tv_merchant_name);
            TextView tv_company_name = (TextView) ViewHolder.get(mView, R.id.company_name_text);
            TextView tv_shop_evaluate = (TextView) ViewHolder.get(mView, R.id.shop_evaluate_text);
            ViewHolder.get(mView, R.id.merchant_star_icon);
            TextView distanceText = (TextView) ViewHolder.get(mView, R.id.distance_text);
            TextView whole_job = (TextView) ViewHolder.get(mView, R.id.whole_job);
            TextView tv_duty = (TextView) ViewHolder.get(mView, R.id.duty_text);
            TextView tv_employee_count = (TextView) ViewHolder.get(mView, R.id.employee_count_text);
            TextView tv_upright = (TextView) ViewHolder.get(mView, R.id.upright_text);
            TextView tv_salary = (TextView) ViewHolder.get(mView, R.id.salary_text_1);
            TextView tv_duty2 = (TextView) ViewHolder.get(mView, R.id.duty_text2);
            TextView tv_employee_count2 = (TextView) ViewHolder.get(mView, R.id.employee_count_text2);
            TextView tv_upright2 = (TextView) ViewHolder.get(mView, R.id.upright_text2);
            TextView tv_salary2 = (TextView) ViewHolder.get(mView, R.id.salary_text2);
            RelativeLayout whole_job_body = (RelativeLayout) ViewHolder.get(mView, R.id.whole_job_layout);
            RelativeLayout jobBody2 = (RelativeLayout) ViewHolder.get(mView, R.id.job_body2_layout);
            View lineJobBody1 = ViewHolder.get(mView, R.id.job_body_line1);
            RelativeLayout REL_job_body = (RelativeLayout) ViewHolder.get(mView, R.id.job_body_layout);
            View lineJobBody2 = ViewHolder.get(mView, R.id.job_body_line2);
            View LINE_job_body = ViewHolder.get(mView, R.id.job_body_line);
            LinearLayout ly_stars = (LinearLayout) ViewHolder.get(mView, R.id.stars_layout);
            this.star1 = (ImageView) ViewHolder.get(mView, R.id.star1);
            this.star2 = (ImageView) ViewHolder.get(mView, R.id.star2);
            this.star3 = (ImageView) ViewHolder.get(mView, R.id.star3);
            this.star4 = (ImageView) ViewHolder.get(mView, R.id.star4);
            this.star5 = (ImageView) ViewHolder.get(mView, R.id.star5);
            // The logo is loaded through the activity's image loader, using the display options
            // the activity supplies.
            this.activity.imageLoader.displayImage(item.logo, iv_Merchant, OtherMerchantListActivity.getDisplayOptions(this.activity));
            if (!TextUtils.isEmpty(item.company_title)) {
                tv_company_name.setText(item.company_title);
                tv_company_name.setVisibility(View.VISIBLE);
            } else {
                tv_company_name.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(item.merchant_title)) {
                // The merchant name is wrapped in parentheses: "Shop A" shows as "(Shop A)".
                tv_merchant_name.setText("(" + item.merchant_title + ")");
                tv_merchant_name.setVisibility(View.VISIBLE);
            } else {
                tv_merchant_name.setVisibility(View.GONE);
            }
            String share_point = item.xj;
            // xj holds the score as a string. An empty value or exactly "0" hides the score text
            // and the stars, but a string such as "0.0" still counts as a score.
            if (TextUtils.isEmpty(share_point) || "0".equals(share_point)) {
                tv_shop_evaluate.setVisibility(View.GONE);
                // Count 0 falls to the default case of setStars, so no star images change; the
                // stars layout is hidden just below.
                setStars(0);
                ly_stars.setVisibility(View.GONE);
            } else {
                // The score is truncated for the stars: "4.8" gives 4 full stars while the text
                // reads "4.8分". A non-numeric string throws NumberFormatException.
                setStars((int) Float.valueOf(share_point).floatValue());
                tv_shop_evaluate.setText(share_point + "分");
                tv_shop_evaluate.setVisibility(View.VISIBLE);
                ly_stars.setVisibility(View.VISIBLE);
            }
            // Distance is shown only when both the number and the unit are present: "1.2" and "km"
            // give "1.2km".
            if (TextUtils.isEmpty(item.dist) || TextUtils.isEmpty(item.dist_unit)) {
                distanceText.setVisibility(View.GONE);
            } else {
                distanceText.setText(item.dist + item.dist_unit);
                distanceText.setVisibility(View.VISIBLE);
            }
            // New listeners are created on each bind so each one carries this row's item rather
            // than the item of a recycled row.
            RELMerchantDetail.setOnClickListener(new MerchantDetailClickListener6(this, item));
            whole_job_body.setOnClickListener(new MerchantDetailSecondClickListener(this, item));
            // There are four cases by job count. With none, every job row and divider is hidden.
            // With one, only row one shows. With two, both rows show. With three or more, the "see
            // others" row also shows.
            if (item.joblist == null || item.joblist.size() <= 0) {
                REL_job_body.setVisibility(View.GONE);
                lineJobBody1.setVisibility(View.GONE);
                jobBody2.setVisibility(View.GONE);
                lineJobBody2.setVisibility(View.GONE);
                whole_job_body.setVisibility(View.GONE);
                LINE_job_body.setVisibility(View.GONE);
            } else if (item.joblist.size() == 1) {
                tv_duty.setText(item.joblist.get(0).job_title);
                tv_employee_count.setText(item.joblist.get(0).head_count + "名");
                tv_upright.setText(item.joblist.get(0).sub_title);
                tv_salary.setText(item.joblist.get(0).base_treatment);
                REL_job_body.setVisibility(View.VISIBLE);
                lineJobBody1.setVisibility(View.VISIBLE);
                jobBody2.setVisibility(View.GONE);
                lineJobBody2.setVisibility(View.GONE);
                whole_job_body.setVisibility(View.GONE);
                LINE_job_body.setVisibility(View.GONE);
            } else if (item.joblist.size() == 2) {
                tv_duty.setText(item.joblist.get(0).job_title);
                tv_employee_count.setText(item.joblist.get(0).head_count + "名");
                tv_upright.setText(item.joblist.get(0).sub_title);
                tv_salary.setText(item.joblist.get(0).base_treatment);
                tv_duty2.setText(item.joblist.get(1).job_title);
                tv_employee_count2.setText(item.joblist.get(1).head_count + "名");
                tv_upright2.setText(item.joblist.get(1).sub_title);
                tv_salary2.setText(item.joblist.get(1).base_treatment);
                REL_job_body.setVisibility(View.VISIBLE);
                lineJobBody1.setVisibility(View.VISIBLE);
                jobBody2.setVisibility(View.VISIBLE);
                lineJobBody2.setVisibility(View.VISIBLE);
                whole_job_body.setVisibility(View.GONE);
                LINE_job_body.setVisibility(View.GONE);
            } else {
                tv_duty.setText(item.joblist.get(0).job_title);
                tv_employee_count.setText(item.joblist.get(0).head_count + "名");
                tv_upright.setText(item.joblist.get(0).sub_title);
                tv_salary.setText(item.joblist.get(0).base_treatment);
                tv_duty2.setText(item.joblist.get(1).job_title);
                tv_employee_count2.setText(item.joblist.get(1).head_count + "名");
                tv_upright2.setText(item.joblist.get(1).sub_title);
                tv_salary2.setText(item.joblist.get(1).base_treatment);
                // The count excludes the two jobs already previewed: 5 jobs give "查看其他3个职位".
                whole_job.setText("查看其他" + (item.joblist.size() - 2) + "个职位");
                REL_job_body.setVisibility(View.VISIBLE);
                lineJobBody1.setVisibility(View.VISIBLE);
                jobBody2.setVisibility(View.VISIBLE);
                lineJobBody2.setVisibility(View.VISIBLE);
                whole_job_body.setVisibility(View.VISIBLE);
                LINE_job_body.setVisibility(View.VISIBLE);
            }
            // Both listeners are set even when their rows are hidden. A gone view receives no
            // clicks, so row one can be tapped only with at least one job, and row two only with
            // at least two.
            REL_job_body.setOnClickListener(new FirstJobClickListener(this, item));
            jobBody2.setOnClickListener(new MerchantJobClickListener(this, item));
        }
        return mView;
    }

    /**
     * For counts 1 to 5, fills the first count stars and empties the rest. Any other count,
     * including 0 or 6, returns without touching the images, so the row keeps whatever stars it
     * showed before.
     */
    private void setStars(int count) {
        switch (count) {
            case 1:
                this.star1.setImageResource(R.drawable.star_full);
                this.star2.setImageResource(R.drawable.star_empty);
                this.star3.setImageResource(R.drawable.star_empty);
                this.star4.setImageResource(R.drawable.star_empty);
                this.star5.setImageResource(R.drawable.star_empty);
                return;
            case 2:
                this.star1.setImageResource(R.drawable.star_full);
                this.star2.setImageResource(R.drawable.star_full);
                this.star3.setImageResource(R.drawable.star_empty);
                this.star4.setImageResource(R.drawable.star_empty);
                this.star5.setImageResource(R.drawable.star_empty);
                return;
            case 3:
                this.star1.setImageResource(R.drawable.star_full);
                this.star2.setImageResource(R.drawable.star_full);
                this.star3.setImageResource(R.drawable.star_full);
                this.star4.setImageResource(R.drawable.star_empty);
                this.star5.setImageResource(R.drawable.star_empty);
                return;
            case 4:
                this.star1.setImageResource(R.drawable.star_full);
                this.star2.setImageResource(R.drawable.star_full);
                this.star3.setImageResource(R.drawable.star_full);
                this.star4.setImageResource(R.drawable.star_full);
                this.star5.setImageResource(R.drawable.star_empty);
                return;
            case 5:
                this.star1.setImageResource(R.drawable.star_full);
                this.star2.setImageResource(R.drawable.star_full);
                this.star3.setImageResource(R.drawable.star_full);
                this.star4.setImageResource(R.drawable.star_full);
                this.star5.setImageResource(R.drawable.star_full);
                return;
            default:
                return;
        }
    }
}
