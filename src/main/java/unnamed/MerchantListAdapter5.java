/*
 * Shows the merchant list. Each MerchantListDetailItem becomes a card with a logo, a name, a
 * contact line, a distance, an authentication badge and a grid of job tiles, two to a row. An item
 * with a null merchant_id acts as the load-more footer: binding it calls loadMerchants and swaps
 * the card content for the footer layout, so getView itself starts the next load whenever the list
 * binds that row. The job tiles are rebuilt on every bind. A tap on a job tile opens that job, the
 * extra "more" tile opens the merchant, and the rest of the card goes to showMerchantDetail.
 */
package unnamed;

import android.app.ActionBar;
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
import dy.job.MerchantListActivity;
import dy.util.ViewHolder;
import dy.view.CircleImageView;

import java.util.List;

public final class MerchantListAdapter5 extends ArrayAdapter<MerchantListDetailItem> {

    /**
     * Package-visible because the click listeners start activities from it.
     */
    final MerchantListActivity activity;
    LayoutInflater inflater;
    int itemLayoutId = R.layout.merchant_new_detail_item;

    public MerchantListAdapter5(
            MerchantListActivity activity,
            Context context, List<MerchantListDetailItem> objects) {

        super(context, R.layout.merchant_new_detail_item, objects);
        this.activity = activity;
        // 获得LayoutInflater对象
        this.inflater = activity.getLayoutInflater();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MerchantListDetailItem item = getItem(position);
        View view;

        if (convertView == null) {
            view = inflater.inflate(itemLayoutId, parent, false);
        } else {
            view = convertView;
        }
        // Footer row: a null merchant_id marks the placeholder item. The click listener is cleared
        // so that a recycled card's MerchantItemClickListener5 cannot fire on the footer.
        if (item.merchant_id == null) {
            MerchantListActivity.loadMerchants(activity);
            MerchantListActivity.getFooterListView(activity).changeText();
            view.setOnClickListener(null);
            view.findViewById(R.id.merchantInfo).setVisibility(View.GONE);
            view.findViewById(R.id.footerLayout).setVisibility(View.VISIBLE);
        } else {
            // Both visibilities are set in each branch because a recycled view may last have shown
            // the other kind of row.
            view.findViewById(R.id.merchantInfo).setVisibility(View.VISIBLE);
            view.findViewById(R.id.footerLayout).setVisibility(View.GONE);

            CircleImageView merchantHead = ViewHolder.get(view, R.id.merchantHead);
            CircleImageView companyHead = ViewHolder.get(view, R.id.companyHead);
            ImageView authenticateCompany = ViewHolder.get(view, R.id.authenticateCompany);
            TextView topMessage = ViewHolder.get(view, R.id.faxNum);
            TextView centerMessage = ViewHolder.get(view, R.id.centerMessage);
            TextView distanceMessage = ViewHolder.get(view, R.id.distanceMessage);
            LinearLayout merchantJobList = ViewHolder.get(view, R.id.merchantJobList);


            // merchantHead is hidden on every card; only companyHead shows the logo.
            merchantHead.setVisibility(View.GONE);

            activity.imageLoader.displayImage(item.logo, companyHead, MerchantListActivity.getDisplayOptions(activity));
            // Falls back to company_title when title is null or empty.
            if (!TextUtils.isEmpty(item.title)) {
                centerMessage.setText(item.title);
            } else {
                centerMessage.setText(item.company_title);
            }
            // String concatenation prints "null" for a missing true_name or position_title.
            topMessage.setText(item.true_name + "/" + item.position_title);
            distanceMessage.setText("距您" + item.dist);
            // The badge is hidden only when both flags equal "0". Any other value, null included,
            // shows it.
            if (TextUtils.equals(item.is_authentication, "0") && TextUtils.equals(item.is_card_authentication, "0")) {
                authenticateCompany.setVisibility(View.GONE);
            } else {
                authenticateCompany.setVisibility(View.VISIBLE);
            }

            // Removes the tiles left from the last bind of a recycled view; without this, tiles
            // would pile up on every scroll.
            merchantJobList.removeAllViews();
            // With more than four jobs, the card shows three job tiles plus one "more" tile in two
            // rows of two. With four or fewer, every job is shown. Example: 5 jobs give rows [0,1]
            // and [2,more]; 4 jobs give [0,1] and [2,3].
            if (item.joblist.size() > 4) {

                // i%2==0 opens a new horizontal row at i=0 and at i=2. Each tile then goes into
                // the last child of merchantJobList, which is the row just opened or the one
                // before it.
                for (int i = 0; i < 3; i++) {
                    //每两项新建一行
                    if (i % 2 == 0) {
                        LinearLayout lineHolder = new LinearLayout(activity);
                        lineHolder.setOrientation(LinearLayout.HORIZONTAL);
                        lineHolder.setLayoutParams(new LinearLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT));
                        merchantJobList.addView(lineHolder);
                    }

                    LinearLayout.LayoutParams jobLLP = new LinearLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);

                    // Weight 1 on both tiles of a row splits the width evenly between them.
                    jobLLP.weight = 1;
                    //添加子项
                    LayoutInflater convertInflater = activity.getLayoutInflater();
                    // Inflated with a null parent, so the LayoutParams set below decide its size
                    // inside the row.
                    View thirdItem = convertInflater.inflate(R.layout.merchant_job_item, null);
                    TextView thirdMessage = (TextView) thirdItem.findViewById(R.id.thirdMessage);
                    TextView jobSalary = (TextView) thirdItem.findViewById(R.id.jobSalary);
                    RelativeLayout thirdInfoLayout = (RelativeLayout) thirdItem.findViewById(R.id.thirdInfoLayout);
                    RelativeLayout moreInfoLayout = (RelativeLayout) thirdItem.findViewById(R.id.moreInfoLayout);

                    ImageView jobJP = (ImageView) thirdItem.findViewById(R.id.jobJP);
                    // The jobJP icon shows only when is_jp equals "1", and any other value or null
                    // hides it. Both states are set because the tile must not keep a stale state.
                    if (TextUtils.equals(item.joblist.get(i).is_jp, "1")) {
                        jobJP.setVisibility(View.VISIBLE);
                    } else {
                        jobJP.setVisibility(View.GONE);
                    }
                    thirdInfoLayout.setVisibility(View.VISIBLE);
                    moreInfoLayout.setVisibility(View.INVISIBLE);
                    thirdMessage.setText(item.joblist.get(i).job_title);
                    jobSalary.setText(item.joblist.get(i).base_treatment_min + "~" + item.joblist.get(i).base_treatment_max);
                    jobSalary.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/DIN-REGULAR.TTF"));
                    thirdItem.setLayoutParams(jobLLP);
                    ((LinearLayout) merchantJobList.getChildAt(merchantJobList.getChildCount() - 1)).addView(thirdItem);

                    if (item.joblist.size() == i + 1 && item.joblist.size() % 2 == 1) {
                        TextView blankLayout = new TextView(activity);
                        blankLayout.setLayoutParams(jobLLP);
                        blankLayout.setTag("more");
                        blankLayout.setVisibility(View.INVISIBLE);
                        ((LinearLayout) merchantJobList.getChildAt(merchantJobList.getChildCount() - 1)).addView(blankLayout);
                    }

                    thirdItem.setOnClickListener(new JobDetailClickListener4(this, item, i));
                }
                // The fourth slot, beside job 2, is a tile with its info part hidden and its more
                // part shown. INVISIBLE rather than GONE keeps both parts taking up space, so the
                // tile stays the same size as the others.
                LinearLayout.LayoutParams jobLLP = new LinearLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
                jobLLP.weight = 1;
                LayoutInflater convertInflater = activity.getLayoutInflater();
                View thirdItem = convertInflater.inflate(R.layout.merchant_job_item, null);
                RelativeLayout thirdInfoLayout = (RelativeLayout) thirdItem.findViewById(R.id.thirdInfoLayout);
                RelativeLayout moreInfoLayout = (RelativeLayout) thirdItem.findViewById(R.id.moreInfoLayout);
                thirdInfoLayout.setVisibility(View.INVISIBLE);
                moreInfoLayout.setVisibility(View.VISIBLE);
                thirdItem.setLayoutParams(jobLLP);
                ((LinearLayout) merchantJobList.getChildAt(merchantJobList.getChildCount() - 1)).addView(thirdItem);
                // The "more" tile opens the merchant's detail page, not a job.
                thirdItem.setOnClickListener(new MerchantDetailClickListener5(this, item));

            } else {
                // Four jobs or fewer give one tile per job. An empty joblist adds nothing, so no
                // row is created and the last-child lookup is never reached.
                for (int i = 0; i < item.joblist.size(); i++) {

                    //每两项新建一行
                    if (i % 2 == 0) {
                        LinearLayout lineHolder = new LinearLayout(activity);
                        lineHolder.setOrientation(LinearLayout.HORIZONTAL);
                        lineHolder.setLayoutParams(new LinearLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT));
                        merchantJobList.addView(lineHolder);
                    }

                    LinearLayout.LayoutParams jobLLP = new LinearLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);

                    jobLLP.weight = 1;
                    //添加子项
                    LayoutInflater convertInflater = activity.getLayoutInflater();
                    View thirdItem = convertInflater.inflate(R.layout.merchant_job_item, null);
                    TextView thirdMessage = (TextView) thirdItem.findViewById(R.id.thirdMessage);
                    TextView jobSalary = (TextView) thirdItem.findViewById(R.id.jobSalary);
                    RelativeLayout thirdInfoLayout = (RelativeLayout) thirdItem.findViewById(R.id.thirdInfoLayout);
                    RelativeLayout moreInfoLayout = (RelativeLayout) thirdItem.findViewById(R.id.moreInfoLayout);

                    ImageView jobJP = (ImageView) thirdItem.findViewById(R.id.jobJP);
                    if (TextUtils.equals(item.joblist.get(i).is_jp, "1")) {
                        jobJP.setVisibility(View.VISIBLE);
                    } else {
                        jobJP.setVisibility(View.GONE);
                    }
                    thirdInfoLayout.setVisibility(View.VISIBLE);
                    moreInfoLayout.setVisibility(View.INVISIBLE);
                    thirdMessage.setText(item.joblist.get(i).job_title);
                    jobSalary.setText(item.joblist.get(i).base_treatment_min + "~" + item.joblist.get(i).base_treatment_max);
                    jobSalary.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/DIN-REGULAR.TTF"));


                    // Carries the same extras as the first branch, but through
                    // JobDetailSecondaryClickListener.
                    thirdItem.setOnClickListener(new JobDetailSecondaryClickListener(this, item, i));
                    thirdItem.setLayoutParams(jobLLP);
                    ((LinearLayout) merchantJobList.getChildAt(merchantJobList.getChildCount() - 1)).addView(thirdItem);

                    // With an odd count the last row holds only one tile, so an invisible spacer
                    // TextView with the same weight takes the other half and the lone tile keeps
                    // half the width. Example: with 3 jobs at i=2, size 3 equals i+1 and 3%2 is 1,
                    // so the spacer is added.
                    if (item.joblist.size() == i + 1 && item.joblist.size() % 2 == 1) {
                        TextView blankLayout = new TextView(activity);
                        blankLayout.setLayoutParams(jobLLP);
                        blankLayout.setTag("more");
                        blankLayout.setVisibility(View.INVISIBLE);
                        ((LinearLayout) merchantJobList.getChildAt(merchantJobList.getChildCount() - 1)).addView(blankLayout);
                    }
                }
            }
            // Job tiles handle their own taps, so this listener fires for taps on the rest of the
            // card.
            view.setOnClickListener(new MerchantItemClickListener5(this, item));
        }

        return view;
    }
}
