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

/**
 * Lists merchants; each row shows the merchant header and a grid of its jobs, two cells per grid
 * row.
 */
public final class MerchantListAdapter3 extends ArrayAdapter<MerchantListDetailItem> {
    final FindJobFragment fragment;
    LayoutInflater inflater;
    int layoutResId = R.layout.merchant_list_view;

    public MerchantListAdapter3(FindJobFragment findJobFragment, Context context,
                                List list) {
        super(context, R.layout.merchant_list_view, list);
        this.fragment = findJobFragment;
        // The fragment must already be attached to an activity when the adapter is built, since
        // the inflater is taken from it here.
        this.inflater = this.fragment.getActivity().getLayoutInflater();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        final MerchantListDetailItem localMerchantListDetailItem = getItem(position);
        Object itemView = convertView;
        if (convertView == null)
            itemView = this.inflater.inflate(this.layoutResId, parent, false);
        // A row without merchant_id shows only the error layout. Nothing else is bound, and any
        // click listener left from a reused row is cleared on this path.
        if (localMerchantListDetailItem.merchant_id == null) {
            ((View) itemView).setOnClickListener(null);
            ((View) itemView).findViewById(R.id.linear_follow).setVisibility(View.GONE);
            ((View) itemView).findViewById(R.id.linear_error).setVisibility(View.VISIBLE);
        } else {
            ((View) itemView).findViewById(R.id.linear_follow).setVisibility(View.VISIBLE);
            ((View) itemView).findViewById(R.id.linear_error).setVisibility(View.GONE);

            final CircleImageView imgGroup = (CircleImageView) ViewHolder.get((View) itemView, R.id.img_group);
            final CircleImageView imgLogo = (CircleImageView) ViewHolder.get((View) itemView, R.id.merchant_logo);
            final ImageView imgVip = (ImageView) ViewHolder.get((View) itemView, R.id.img_vip);
            final TextView bossMes = (TextView) ViewHolder.get((View) itemView, R.id.name);
            final TextView merchantName = (TextView) ViewHolder.get((View) itemView, R.id.merchant_name_new);
            final TextView merchantLocation = (TextView) ViewHolder.get((View) itemView, R.id.merchant_location_new);
            final LinearLayout mLayoutCon = (LinearLayout) ViewHolder.get((View) itemView, R.id.contain_layout);
            // The group badge is hidden on every bound row.
            imgGroup.setVisibility(View.GONE);
            fragment.imageLoader.displayImage(
                    localMerchantListDetailItem.logo,
                    imgLogo, FindJobFragment.getDefaultImageOptions(fragment));
            // title wins; company_title is used only when title is null or empty.
            if (!TextUtils.isEmpty(localMerchantListDetailItem.title)) {
                merchantName.setText(localMerchantListDetailItem.title);
            } else {
                merchantName.setText(localMerchantListDetailItem.company_title);
            }

            bossMes.setText(localMerchantListDetailItem.true_name + " / " + localMerchantListDetailItem.position_title);
            merchantLocation.setText("距您" + localMerchantListDetailItem.dist);

            // The VIP badge is hidden only when both flags equal "0". Any other value, null
            // included, shows it.
            boolean bool = TextUtils.equals(localMerchantListDetailItem.is_authentication, "0");
            if (bool && TextUtils.equals(localMerchantListDetailItem.is_card_authentication, "0")) {
                imgVip.setVisibility(View.GONE);
            } else {
                imgVip.setVisibility(View.VISIBLE);
            }
            int i = 0;
            // A reused row still holds the grid of the item it last showed, so it is emptied
            // before rebuilding.
            mLayoutCon.removeAllViews();
            // 职位超过四个时只显示前三个，最后一格为查看更多
            if (localMerchantListDetailItem.joblist.size() > 4) {
                // Indexes 0 and 1 fill the first grid row and 2 starts the second; the "more" cell
                // below takes its second slot. Six jobs give [0, 1], [2, more].
                while (i < 3) {
                    // A new horizontal row starts at every even index, so each row holds two
                    // cells.
                    if (i % 2 == 0) {
                        LinearLayout localLinearLayout = new LinearLayout(fragment.context);
                        localLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
                        localLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                        mLayoutCon.addView(localLinearLayout);
                    }
                    LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(-1, -2);
                    // Weight 1 on both cells splits a row's width evenly.
                    localLayoutParams.weight = 1.0F;
                    View localView = fragment.getActivity().getLayoutInflater().inflate(R.layout.job_view_big, null);
                    TextView localTextView1 = (TextView) localView.findViewById(R.id.job_view_title);
                    TextView localTextView2 = (TextView) localView.findViewById(R.id.job_view_money);
                    RelativeLayout reHasJob = (RelativeLayout) localView.findViewById(R.id.re_show_job_num);
                    RelativeLayout reNoJob = (RelativeLayout) localView.findViewById(R.id.re_show_no_more);
                    ImageView jobImg = (ImageView) localView.findViewById(R.id.img_job);
                    if (TextUtils.equals(localMerchantListDetailItem.joblist.get(i).is_jp, "1") ) {
                        jobImg.setVisibility(View.VISIBLE);
                    } else {
                        jobImg.setVisibility(View.GONE);
                    }
                    reHasJob.setVisibility(View.VISIBLE);
                    reNoJob.setVisibility(View.INVISIBLE);
                    localTextView1.setText(localMerchantListDetailItem.joblist.get(i).job_title);
                    localTextView2.setText(localMerchantListDetailItem.joblist.get(i).base_treatment_min + "~" + localMerchantListDetailItem.joblist.get(i).base_treatment_max);
                    // The typeface is loaded from assets again for every cell.
                    Typeface typeFace = Typeface.createFromAsset(fragment.context.getAssets(), "fonts/DIN-REGULAR.TTF");
                    localTextView2.setTypeface(typeFace);
                    localView.setLayoutParams(localLayoutParams);
                    ((LinearLayout) mLayoutCon.getChildAt(mLayoutCon.getChildCount() - 1)).addView(localView);
                    if ((localMerchantListDetailItem.joblist.size() == i + 1) && (localMerchantListDetailItem.joblist.size() % 2 == 1)) {
                        TextView localTextView = new TextView(fragment.context);
                        localTextView.setLayoutParams(localLayoutParams);
                        localTextView.setTag("more");
                        localTextView.setVisibility(View.INVISIBLE);
                        ((LinearLayout) mLayoutCon.getChildAt(mLayoutCon.getChildCount() - 1)).addView(localTextView);
                    }
                    // The listener keeps this cell's index, so a click opens that job of the item.
                    localView.setOnClickListener(new JobDetailClickListener(this,localMerchantListDetailItem,i));
                    ++i;
                }
                // The last cell reuses the job layout with the job part hidden and the no-more
                // part shown. A click on it opens the merchant detail.
                LinearLayout.LayoutParams localLayoutParams1 = new LinearLayout.LayoutParams(-1, -2);
                localLayoutParams1.weight = 1.0F;
                View localView1 = fragment.getActivity().getLayoutInflater().inflate(R.layout.job_view_big, null);
                RelativeLayout reHasJob = (RelativeLayout) localView1.findViewById(R.id.re_show_job_num);
                RelativeLayout reNoJob = (RelativeLayout) localView1.findViewById(R.id.re_show_no_more);
                reHasJob.setVisibility(View.INVISIBLE);
                reNoJob.setVisibility(View.VISIBLE);
                localView1.setLayoutParams(localLayoutParams1);
                ((LinearLayout) mLayoutCon.getChildAt(mLayoutCon.getChildCount() - 1)).addView(localView1);
                localView1.setOnClickListener(new MerchantDetailClickListener(this,localMerchantListDetailItem));
            } else {
                // Four jobs or fewer are all shown. An empty joblist leaves the container empty.
                while (i < localMerchantListDetailItem.joblist.size()) {
                    if (i % 2 == 0) {
                        LinearLayout localLinearLayout = new LinearLayout(fragment.context);
                        localLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        localLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                        mLayoutCon.addView(localLinearLayout);
                    }
                    LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(-1, -2);
                    localLayoutParams.weight = 1.0F;
                    View localView2 = fragment.getActivity().getLayoutInflater().inflate(R.layout.job_view_big, null);
                    TextView localTextView1 = (TextView) localView2.findViewById(R.id.job_view_title);
                    TextView localTextView2 = (TextView) localView2.findViewById(R.id.job_view_money);
                    RelativeLayout reHasJob = (RelativeLayout) localView2.findViewById(R.id.re_show_job_num);
                    RelativeLayout reNoJob = (RelativeLayout) localView2.findViewById(R.id.re_show_no_more);
                    ImageView jobImg = (ImageView) localView2.findViewById(R.id.img_job);
                    if (TextUtils.equals(localMerchantListDetailItem.joblist.get(i).is_jp, "1")) {
                        jobImg.setVisibility(View.VISIBLE);
                    } else {
                        jobImg.setVisibility(View.GONE);
                    }
                    reHasJob.setVisibility(View.VISIBLE);
                    reNoJob.setVisibility(View.INVISIBLE);
                    localTextView1.setText(localMerchantListDetailItem.joblist.get(i).job_title);
                    localTextView2.setText(localMerchantListDetailItem.joblist.get(i).base_treatment_min + "~" + localMerchantListDetailItem.joblist.get(i).base_treatment_max);
                    Typeface typeFace = Typeface.createFromAsset(fragment.context.getAssets(), "fonts/DIN-REGULAR.TTF");
                    localTextView2.setTypeface(typeFace);
                    localView2.setLayoutParams(localLayoutParams);
                    ((LinearLayout) mLayoutCon.getChildAt(mLayoutCon.getChildCount() - 1)).addView(localView2);
                    // With an odd job count an invisible placeholder takes the last row's free
                    // slot, so the last job stays at half width. Three jobs give [0, 1], [2,
                    // placeholder].
                    if ((localMerchantListDetailItem.joblist.size() == i + 1) && (localMerchantListDetailItem.joblist.size() % 2 == 1)) {
                        TextView localTextView = new TextView(fragment.context);
                        localTextView.setLayoutParams(localLayoutParams);
                        localTextView.setTag("more");
                        localTextView.setVisibility(View.INVISIBLE);
                        ((LinearLayout) mLayoutCon.getChildAt(mLayoutCon.getChildCount() - 1)).addView(localTextView);
                    }
                    // Like the capped branch, the index is fixed per cell when the listener is
                    // created.
                    localView2.setOnClickListener(new JobItemClickListener3(this,localMerchantListDetailItem,i));
                    ++i;
                }
            }
            ((View) itemView).setOnClickListener(new MerchantInfoClickListener(this,localMerchantListDetailItem));
        }
        return (View) itemView;
    }
}
