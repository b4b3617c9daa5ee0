/*
 * Builds each merchant row of a job-feed list: a header with logo, name, contact line, distance
 * and a verification badge, followed by a grid of that merchant's jobs laid out two per row. Rows
 * with more than four jobs show three job cells plus a see-more cell that opens the merchant
 * detail; smaller lists show every job. Job cells open the job detail, and a tap elsewhere on the
 * row posts the merchant on the EventBus through MerchantInfoClickListener. The job grid is
 * rebuilt from scratch on every bind.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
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
import dy.fragment.FindJobFragment;
import dy.util.ViewHolder;
import dy.view.CircleImageView;

import java.util.List;

public final class MerchantListAdapter3 extends ArrayAdapter<MerchantListDetailItem> {
    final FindJobFragment fragment;
    LayoutInflater inflater;
    /**
     * Row layout for getView's inflation; it matches the layout id handed to the ArrayAdapter
     * constructor.
     */
    int layoutResId = R.layout.merchant_list_view;

    public MerchantListAdapter3(FindJobFragment fragment, Context context,
                                List list) {
        super(context, R.layout.merchant_list_view, list);
        this.fragment = fragment;
        // Needs the fragment attached at construction, since the inflater comes from its activity.
        this.inflater = this.fragment.getActivity().getLayoutInflater();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        final MerchantListDetailItem item = getItem(position);
        View itemView = convertView;
        // A reused row still shows the previous merchant, so each view touched below is reset on
        // every bind, not only after inflating.
        if (convertView == null)
            itemView = this.inflater.inflate(this.layoutResId, parent, false);
        // A row without merchant_id shows only the error layout. Nothing else is bound, and any
        // click listener left from a reused row is cleared on this path.
        if (item.merchant_id == null) {
            itemView.setOnClickListener(null);
            itemView.findViewById(R.id.linear_follow).setVisibility(View.GONE);
            itemView.findViewById(R.id.linear_error).setVisibility(View.VISIBLE);
        } else {
            // Both containers are toggled on each path because a reused view may come from the
            // other path.
            itemView.findViewById(R.id.linear_follow).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.linear_error).setVisibility(View.GONE);

            final CircleImageView imgGroup = (CircleImageView) ViewHolder.get(itemView, R.id.img_group);
            final CircleImageView imgLogo = (CircleImageView) ViewHolder.get(itemView, R.id.merchant_logo);
            final ImageView imgVip = (ImageView) ViewHolder.get(itemView, R.id.img_vip);
            final TextView bossMes = (TextView) ViewHolder.get(itemView, R.id.name);
            final TextView merchantName = (TextView) ViewHolder.get(itemView, R.id.merchant_name_new);
            final TextView merchantLocation = (TextView) ViewHolder.get(itemView, R.id.merchant_location_new);
            final LinearLayout mLayoutCon = (LinearLayout) ViewHolder.get(itemView, R.id.contain_layout);
            // img_group is hidden on every bind; this adapter never shows it.
            imgGroup.setVisibility(View.GONE);
            fragment.imageLoader.displayImage(
                    item.logo,
                    imgLogo, FindJobFragment.getDefaultImageOptions(fragment));
            // The name falls back to company_title when title is null or empty.
            if (!TextUtils.isEmpty(item.title)) {
                merchantName.setText(item.title);
            } else {
                merchantName.setText(item.company_title);
            }

            // String concatenation prints a null field as the text null, e.g. "null / cook".
            bossMes.setText(item.true_name + " / " + item.position_title);
            merchantLocation.setText("距您" + item.dist);

            // The badge hides only when both flags equal "0"; e.g. is_authentication "0" with
            // is_card_authentication "1" shows it, and a null flag also shows it.
            if (TextUtils.equals(item.is_authentication, "0") && TextUtils.equals(item.is_card_authentication, "0")) {
                imgVip.setVisibility(View.GONE);
            } else {
                imgVip.setVisibility(View.VISIBLE);
            }
            // item.joblist must be non-null for any row that has a merchant_id.
            int i = 0;
            // Clearing first removes job cells left by the previous merchant in a reused row.
            mLayoutCon.removeAllViews();
            // 职位超过四个时只显示前三个，最后一格为查看更多
            if (item.joblist.size() > 4) {
                // E.g. 7 jobs: i=0 opens row one with job 0, i=1 adds job 1, i=2 opens row two
                // with job 2, and the see-more cell built below fills row two's second slot.
                while (i < 3) {
                    // An even index starts a new horizontal row; cells are always added to the
                    // last row in the container.
                    if (i % 2 == 0) {
                        LinearLayout rowLayout = new LinearLayout(fragment.context);
                        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                        rowLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        mLayoutCon.addView(rowLayout);
                    }
                    LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Weight 1 on every cell lets the two cells of a row split its width evenly.
                    cellParams.weight = 1.0F;
                    // Inflating with a null parent drops the XML root's layout params, so the
                    // weighted params are set explicitly before the cell is added.
                    View cellView = fragment.getActivity().getLayoutInflater().inflate(R.layout.job_view_big, null);
                    TextView titleText = (TextView) cellView.findViewById(R.id.job_view_title);
                    TextView moneyText = (TextView) cellView.findViewById(R.id.job_view_money);
                    RelativeLayout reHasJob = (RelativeLayout) cellView.findViewById(R.id.re_show_job_num);
                    RelativeLayout reNoJob = (RelativeLayout) cellView.findViewById(R.id.re_show_no_more);
                    ImageView jobImg = (ImageView) cellView.findViewById(R.id.img_job);
                    // The img_job marker shows only when is_jp equals "1".
                    if (TextUtils.equals(item.joblist.get(i).is_jp, "1") ) {
                        jobImg.setVisibility(View.VISIBLE);
                    } else {
                        jobImg.setVisibility(View.GONE);
                    }
                    // A job cell shows its job-number block and hides the no-more block; the
                    // see-more cell uses the reverse.
                    reHasJob.setVisibility(View.VISIBLE);
                    reNoJob.setVisibility(View.INVISIBLE);
                    titleText.setText(item.joblist.get(i).job_title);
                    moneyText.setText(item.joblist.get(i).base_treatment_min + "~" + item.joblist.get(i).base_treatment_max);
                    Typeface typeFace = Typeface.createFromAsset(fragment.context.getAssets(), "fonts/DIN-REGULAR.TTF");
                    moneyText.setTypeface(typeFace);
                    cellView.setLayoutParams(cellParams);
                    ((LinearLayout) mLayoutCon.getChildAt(mLayoutCon.getChildCount() - 1)).addView(cellView);
                    if ((item.joblist.size() == i + 1) && (item.joblist.size() % 2 == 1)) {
                        TextView placeholder = new TextView(fragment.context);
                        placeholder.setLayoutParams(cellParams);
                        placeholder.setTag("more");
                        placeholder.setVisibility(View.INVISIBLE);
                        ((LinearLayout) mLayoutCon.getChildAt(mLayoutCon.getChildCount() - 1)).addView(placeholder);
                    }
                    // Each cell gets its own listener holding index i, so it opens the job it
                    // displays.
                    cellView.setOnClickListener(new JobDetailClickListener(this,item,i));
                    ++i;
                }
                // Built after the loop so it lands in the second row beside job 2, completing a
                // two-by-two grid.
                LinearLayout.LayoutParams moreParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                moreParams.weight = 1.0F;
                View moreView = fragment.getActivity().getLayoutInflater().inflate(R.layout.job_view_big, null);
                RelativeLayout reHasJob = (RelativeLayout) moreView.findViewById(R.id.re_show_job_num);
                RelativeLayout reNoJob = (RelativeLayout) moreView.findViewById(R.id.re_show_no_more);
                reHasJob.setVisibility(View.INVISIBLE);
                reNoJob.setVisibility(View.VISIBLE);
                moreView.setLayoutParams(moreParams);
                ((LinearLayout) mLayoutCon.getChildAt(mLayoutCon.getChildCount() - 1)).addView(moreView);
                // The see-more cell opens the merchant's detail rather than a single job.
                moreView.setOnClickListener(new MerchantDetailClickListener(this,item));
            } else {
                // Covers 0 to 4 jobs; with an empty joblist no row is added and the grid stays
                // empty.
                while (i < item.joblist.size()) {
                    if (i % 2 == 0) {
                        LinearLayout rowLayout = new LinearLayout(fragment.context);
                        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                        rowLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        mLayoutCon.addView(rowLayout);
                    }
                    LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    cellParams.weight = 1.0F;
                    View cellView = fragment.getActivity().getLayoutInflater().inflate(R.layout.job_view_big, null);
                    TextView titleText = (TextView) cellView.findViewById(R.id.job_view_title);
                    TextView moneyText = (TextView) cellView.findViewById(R.id.job_view_money);
                    RelativeLayout reHasJob = (RelativeLayout) cellView.findViewById(R.id.re_show_job_num);
                    RelativeLayout reNoJob = (RelativeLayout) cellView.findViewById(R.id.re_show_no_more);
                    ImageView jobImg = (ImageView) cellView.findViewById(R.id.img_job);
                    if (TextUtils.equals(item.joblist.get(i).is_jp, "1")) {
                        jobImg.setVisibility(View.VISIBLE);
                    } else {
                        jobImg.setVisibility(View.GONE);
                    }
                    reHasJob.setVisibility(View.VISIBLE);
                    reNoJob.setVisibility(View.INVISIBLE);
                    titleText.setText(item.joblist.get(i).job_title);
                    moneyText.setText(item.joblist.get(i).base_treatment_min + "~" + item.joblist.get(i).base_treatment_max);
                    Typeface typeFace = Typeface.createFromAsset(fragment.context.getAssets(), "fonts/DIN-REGULAR.TTF");
                    moneyText.setTypeface(typeFace);
                    cellView.setLayoutParams(cellParams);
                    ((LinearLayout) mLayoutCon.getChildAt(mLayoutCon.getChildCount() - 1)).addView(cellView);
                    // An odd count leaves the last row with one cell, so an invisible weighted
                    // placeholder fills the other half; e.g. 3 jobs give rows [0, 1] and [2,
                    // placeholder], keeping job 2 at half width.
                    if ((item.joblist.size() == i + 1) && (item.joblist.size() % 2 == 1)) {
                        TextView placeholder = new TextView(fragment.context);
                        placeholder.setLayoutParams(cellParams);
                        placeholder.setTag("more");
                        placeholder.setVisibility(View.INVISIBLE);
                        ((LinearLayout) mLayoutCon.getChildAt(mLayoutCon.getChildCount() - 1)).addView(placeholder);
                    }
                    // Same per-index binding as the capped branch, through JobItemClickListener3.
                    cellView.setOnClickListener(new JobItemClickListener3(this,item,i));
                    ++i;
                }
            }
            // Set on this path only, replacing any listener left from reuse; taps on job cells go
            // to their own listeners first.
            itemView.setOnClickListener(new MerchantInfoClickListener(this,item));
        }
        return itemView;
    }
}
