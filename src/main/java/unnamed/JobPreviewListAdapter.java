package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.JobListItem;
import dy.job.OneKeyJobPreviewActivity;
import dy.util.ViewHolder;

import java.util.List;

/**
 * Lists matched jobs with a check icon per row. Tapping a row toggles whether that job is applied
 * for.
 */
public final class JobPreviewListAdapter
        extends ArrayAdapter<JobListItem>
{
    final OneKeyJobPreviewActivity activity;
    /**
     * This is the same layout id passed to super, but getView inflates it itself.
     */
    int itemLayoutId = 2131493433;
    LayoutInflater inflater;

    public JobPreviewListAdapter(OneKeyJobPreviewActivity paramOneKeyJobPreviewActivity, Context paramContext, List<JobListItem> paramList)
    {
        super(paramContext, 2131493433, paramList);
        this.activity = paramOneKeyJobPreviewActivity;
        this.inflater = paramOneKeyJobPreviewActivity.getLayoutInflater();
    }

    public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
    {
        JobListItem localJobListItem = (JobListItem)getItem(paramInt);
        // Rows are recycled, so every value below must be set on each call and for both states.
        // Otherwise a reused row shows the previous job's values.
        if (paramView == null)
            paramView = this.inflater.inflate(this.itemLayoutId, paramViewGroup, false);
        ViewHolder.get(paramView, 2131298588);
        RelativeLayout localRelativeLayout = (RelativeLayout)ViewHolder.get(paramView, 2131296653);
        TextView localTextView1 = (TextView)ViewHolder.get(paramView, 2131298585);
        TextView localTextView2 = (TextView)ViewHolder.get(paramView, 2131298642);
        TextView localTextView3 = (TextView)ViewHolder.get(paramView, 2131298863);
        TextView localTextView4 = (TextView)ViewHolder.get(paramView, 2131298523);
        TextView localTextView5 = (TextView)ViewHolder.get(paramView, 2131298332);
        TextView localTextView6 = (TextView)ViewHolder.get(paramView, 2131298265);
        ImageView localImageView1 = (ImageView)ViewHolder.get(paramView, 2131296930);
        ImageView localImageView2 = (ImageView)ViewHolder.get(paramView, 2131296821);
        ((OneKeyJobPreviewActivity)this.activity).imageLoader.displayImage(localJobListItem.logo, localImageView1, OneKeyJobPreviewActivity.getImageOptions(this.activity));
        localTextView4.setText(localJobListItem.job_title);
        localTextView3.setText(localJobListItem.title);
        localTextView2.setText(localJobListItem.sub_title);
        localTextView1.setText(localJobListItem.base_treatment);
        // The head count gets a suffix, e.g. 3 becomes "3名". Distance and unit are joined without
        // a space, e.g. "1.2" and "km" give "1.2km".
        localTextView5.setText(localJobListItem.head_count + "名");
        localTextView6.setText(localJobListItem.dist + localJobListItem.dist_unit);
        // These icon and background values must match the ones JobItemClickListener9 sets for the
        // same state.
        if (localJobListItem.is_apply == 1)
        {
            localImageView2.setImageResource(2131231723);
            localRelativeLayout.setBackgroundColor(134217728);
        }
        else
        {
            localImageView2.setImageResource(2131231721);
            localRelativeLayout.setBackgroundColor(0);
        }
        // A new listener is made on every bind, so a click always acts on this row's current item
        // and views.
        paramView.setOnClickListener(new ItemClickListener(localJobListItem, localImageView2, localRelativeLayout));
        return paramView;
    }

    /**
     * Ticks or unticks one job for the batch application.
     */
    final class ItemClickListener implements View.OnClickListener {
        final JobListItem item;
        final ImageView checkIcon;
        final RelativeLayout itemLayout;

        ItemClickListener(JobListItem item, ImageView checkIcon, RelativeLayout itemLayout) {
            this.item = item;
            this.checkIcon = checkIcon;
            this.itemLayout = itemLayout;
        }

        /**
         * Flips is_apply and changes the job count in the same step. This keeps the count checked by
         * ApplyJobsClickListener equal to the number of flagged items.
         */
        public final void onClick(View paramView) {
            if (this.item.is_apply == 1) {
                this.item.is_apply = 0;
                OneKeyJobPreviewActivity.decrementJobCount(JobPreviewListAdapter.this.activity);
                this.checkIcon.setImageResource(2131231721);
                this.itemLayout.setBackgroundColor(0);
            } else {
                this.item.is_apply = 1;
                OneKeyJobPreviewActivity.incrementJobCount(JobPreviewListAdapter.this.activity);
                this.checkIcon.setImageResource(2131231723);
                this.itemLayout.setBackgroundColor(134217728);
            }
            // Rebuilds the summary: count 3 renders grey "已匹配", pink "3" and grey "个职位".
            String str2 = "" + OneKeyJobPreviewActivity.getJobCount(JobPreviewListAdapter.this.activity);
            String str1 = "<font color=\"#999999\">已匹配</font><font color=\"#FC3863\">" + str2 + "</font><font color=\"#999999\">个职位";
            OneKeyJobPreviewActivity.getMatchCountView(JobPreviewListAdapter.this.activity).setText(Html.fromHtml(str1));
        }
    }
}
