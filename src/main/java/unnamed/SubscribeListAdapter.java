/*
 * Supplies the rows of SubscribeView's list. For an item with a resume_id, getView fills the job
 * texts, head count, distance and logo, and turns apply_status into a status label with its own
 * background. It also puts a SubscribeItemClickListener on the content layout. An item without a
 * resume_id shows the error layout and makes SubscribeView reload.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.JobListItem;
import dy.util.ViewHolder;
import dy.view.SubscribeView;

import java.util.List;

public final class SubscribeListAdapter extends ArrayAdapter<JobListItem>
{
    final SubscribeView subscribeView;
    LayoutInflater inflater;
    /**
     * This layout is inflated for every new row. The same resource value is passed to super.
     */
    int itemLayoutId = 2131493320;

    public SubscribeListAdapter(SubscribeView subscribeView, Context context, List items)
    {
        super(context, 2131493320, items);
        this.subscribeView = subscribeView;
        // The context must be an Activity, or the cast throws ClassCastException.
        this.inflater = ((Activity)context).getLayoutInflater();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        JobListItem jobListItem = getItem(position);
        View view;
        // A recycled row is reused as it is. The branches below set what each state shows.
        if (convertView == null)
            view = inflater.inflate(itemLayoutId, parent, false);
        else
            view = convertView;

        TextView titleView = (TextView)ViewHolder.get(view, R.id.title);
        TextView headCountView = (TextView)ViewHolder.get(view, R.id.job_head_count);
        TextView baseTreatmentView = (TextView)ViewHolder.get(view, R.id.base_treatment);
        TextView companyTitleView = (TextView)ViewHolder.get(view, R.id.company_title);
        TextView subTitleView = (TextView)ViewHolder.get(view, R.id.job_base_treatment);
        TextView treatmentUnitView = (TextView)ViewHolder.get(view, R.id.base_treatment_unit_text);
        TextView jobTitleView = (TextView)ViewHolder.get(view, R.id.workname);
        TextView distView = (TextView)ViewHolder.get(view, R.id.dist);
        ImageView logoView = (ImageView)ViewHolder.get(view, R.id.logo);
        TextView statusView = (TextView)ViewHolder.get(view, R.id.resume_status);
        // resume_id picks the state: when present, the content layout is filled and shown; when
        // absent, the error layout is shown. Only this branch writes the text fields and attaches
        // the click listener.
        if (jobListItem.resume_id != null)
        {
            view.findViewById(R.id.item_rly).setVisibility(View.VISIBLE);
            view.findViewById(R.id.item_rly_error).setVisibility(View.GONE);
            titleView.setText(jobListItem.job_title);
            // job_title goes to both the title view and the workname view. The workname view's
            // visibility is decided by photo_type below.
            jobTitleView.setText(jobListItem.job_title);
            companyTitleView.setText(jobListItem.company_title);
            subTitleView.setText(jobListItem.sub_title);
            treatmentUnitView.setText(jobListItem.base_treatment_unit);
            baseTreatmentView.setText(jobListItem.base_treatment);
            // The suffix "名" is appended, so a head_count of 3 shows as "3名".
            headCountView.setText(jobListItem.head_count + "名");
            // The distance and its unit are joined with no space between them, so "1.2" and "km"
            // give "1.2km".
            distView.setText(jobListItem.dist + jobListItem.dist_unit);
            // The workname view shows only when photo_type equals "1". A null photo_type hides it.
            if (TextUtils.equals(jobListItem.photo_type, "1"))
                jobTitleView.setVisibility(View.VISIBLE);
            else
                jobTitleView.setVisibility(View.GONE);

            // The label is made visible first, so "0" is the only value that hides it. The values
            // "2", "3" and "4" each set their own text and background. Any other value leaves the
            // text and background the view already had.
            statusView.setVisibility(View.VISIBLE);
            if (jobListItem.apply_status.equals("2"))
            {
                statusView.setText("面试");
                statusView.setBackgroundResource(R.drawable.blue_box);
            } else
            if (jobListItem.apply_status.equals("3"))
            {
                statusView.setText("已取消");
                statusView.setBackgroundResource(R.drawable.grey_box);
            } else
            if (jobListItem.apply_status.equals("0"))
            {
                statusView.setVisibility(View.GONE);
            } else
            if (jobListItem.apply_status.equals("4"))
            {
                statusView.setText("放弃");
                statusView.setBackgroundResource(R.drawable.head_bottom);
            }

            // The logo loads through SubscribeView's image loader and display options. The
            // listener added next sits on item_rly rather than on the whole row, and it is rebuilt
            // on every bind with this item and position.
            SubscribeView.getImageLoader(subscribeView).displayImage(jobListItem.logo, logoView, SubscribeView.getDisplayOptions(subscribeView));
            ((RelativeLayout)ViewHolder.get(view, R.id.item_rly)).setOnClickListener(new SubscribeItemClickListener(this, jobListItem, position));
        } else
        {
            // reloadPage is called on every bind of a row without a resume_id, so several such
            // rows cause several calls.
            SubscribeView.reloadPage(subscribeView);
            view.findViewById(R.id.item_rly).setVisibility(View.GONE);
            view.findViewById(R.id.item_rly_error).setVisibility(View.VISIBLE);
        }
        return view;
    }
}
