/*
 * Backs the checkable job list on the preview screen. getView reuses or inflates an item_job_check
 * row, fills its texts and logo from the JobListItem at that position, and sets the check icon and
 * background from is_apply. It then attaches a new JobItemClickListener9 that holds this adapter,
 * the item and the row's icon and layout. That listener reaches the activity through this
 * adapter's activity field to update the shared job count.
 */
package unnamed;

import android.content.Context;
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

public final class JobListAdapter7
        extends ArrayAdapter<JobListItem>
{
    final OneKeyJobPreviewActivity activity;
    int itemLayoutId = R.layout.item_job_check;
    LayoutInflater inflater;

    public JobListAdapter7(OneKeyJobPreviewActivity activity, Context context, List<JobListItem> items)
    {
        super(context, R.layout.item_job_check, items);
        this.activity = activity;
        this.inflater = activity.getLayoutInflater();
    }

    public final View getView(int position, View convertView, ViewGroup parent)
    {
        JobListItem item = getItem(position);
        // Recycled rows are reused as they are, so every field below is set again on each call to
        // replace what the row showed for its earlier item.
        if (convertView == null)
            convertView = this.inflater.inflate(this.itemLayoutId, parent, false);
        ViewHolder.get(convertView, R.id.welfare_description_text);
        RelativeLayout itemLayout = (RelativeLayout)ViewHolder.get(convertView, R.id.job_row_layout);
        TextView baseTreatmentText = (TextView)ViewHolder.get(convertView, R.id.salary);
        TextView subTitleText = (TextView)ViewHolder.get(convertView, R.id.message_view);
        TextView titleText = (TextView)ViewHolder.get(convertView, R.id.job_extra_text);
        TextView jobTitleText = (TextView)ViewHolder.get(convertView, R.id.job_title_text);
        TextView headCountText = (TextView)ViewHolder.get(convertView, R.id.head_count_text);
        TextView distText = (TextView)ViewHolder.get(convertView, R.id.location);
        ImageView logoImage = (ImageView)ViewHolder.get(convertView, R.id.company_icon);
        ImageView checkIcon = (ImageView)ViewHolder.get(convertView, R.id.check_icon);
        this.activity.imageLoader.displayImage(item.logo, logoImage, OneKeyJobPreviewActivity.getImageOptions(this.activity));
        jobTitleText.setText(item.job_title);
        titleText.setText(item.title);
        subTitleText.setText(item.sub_title);
        baseTreatmentText.setText(item.base_treatment);
        // head_count gets the 名 suffix, and dist is joined directly to dist_unit; for example, 1.2
        // and km show as 1.2km.
        headCountText.setText(item.head_count + "名");
        distText.setText(item.dist + item.dist_unit);
        // Both branches set the icon and the background, because a recycled row may still show the
        // other state.
        if (item.is_apply == 1)
        {
            checkIcon.setImageResource(R.drawable.photo_selected);
            itemLayout.setBackgroundColor(134217728);
        }
        else
        {
            checkIcon.setImageResource(R.drawable.photo_unselected);
            itemLayout.setBackgroundColor(0);
        }
        // Each call creates a new listener, which binds clicks to this position's current item and
        // views rather than to the item the row held before.
        convertView.setOnClickListener(new JobItemClickListener9(this, item, checkIcon, itemLayout));
        return convertView;
    }
}
