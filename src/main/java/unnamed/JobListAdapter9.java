/*
 * Supplies the rows of SendView's job list. getView reuses or inflates a row view and fills its
 * texts and logo from the JobListItem. When the item has no job_id, it swaps in an error layout
 * and asks SendView to refresh. Each row gets a JobItemClickListener11 that opens that item's
 * details.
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
import android.widget.TextView;

import dy.bean.JobListItem;
import dy.util.ViewHolder;
import dy.view.SendView;

import java.util.List;

public final class JobListAdapter9 extends ArrayAdapter<JobListItem>
{
    final SendView sendView;
    LayoutInflater inflater;
    /**
     * This layout is inflated for every new row. It holds the same resource value that is passed
     * to super.
     */
    int itemLayoutId = 2131493221;

    public JobListAdapter9(SendView sendView, Context context, List items)
    {
        super(context, 2131493221, items);
        this.sendView = sendView;
        // The context must be an Activity, or the cast throws ClassCastException. Its inflater is
        // kept for use in getView.
        this.inflater = ((Activity)context).getLayoutInflater();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        JobListItem jobListItem = getItem(position);
        View view;
        // A recycled convertView still holds its old content, so the code below sets every text,
        // the logo and each visibility on every call.
        if (convertView == null)
            view = inflater.inflate(itemLayoutId, parent, false);
        else
            view = convertView;

        TextView baseTreatmentView = (TextView)ViewHolder.get(view, R.id.job_base_treatment);
        TextView subTitleView = (TextView)ViewHolder.get(view, R.id.job_sub_title);
        TextView companyTitleView = (TextView)ViewHolder.get(view, R.id.job_company_title);
        TextView jobTitleView = (TextView)ViewHolder.get(view, R.id.job_title);
        TextView distView = (TextView)ViewHolder.get(view, R.id.dist);
        TextView jobTitleMiniView = (TextView)ViewHolder.get(view, R.id.company_jobtype);
        ImageView logoView = (ImageView)ViewHolder.get(view, R.id.logo);
        // A null job_id marks a placeholder row. SendView.refreshList runs on each bind of such a
        // row, and the error layout replaces the content.
        if (jobListItem.job_id != null)
        {
            view.findViewById(R.id.item_rly).setVisibility(View.VISIBLE);
            view.findViewById(R.id.item_rly_error).setVisibility(View.GONE);
        } else {
            SendView.refreshList(sendView);
            view.findViewById(R.id.item_rly).setVisibility(View.GONE);
            view.findViewById(R.id.item_rly_error).setVisibility(View.VISIBLE);
        }

        // The texts and logo are bound on both paths. On the error path they go into the hidden
        // content layout.
        SendView.getImageLoader(sendView).displayImage(jobListItem.logo, logoView, SendView.getImageOptions(sendView));
        jobTitleView.setText(jobListItem.job_title);
        baseTreatmentView.setText(jobListItem.base_treatment);
        subTitleView.setText(jobListItem.sub_title);
        distView.setText(jobListItem.dist);
        companyTitleView.setText(jobListItem.company_title);
        jobTitleMiniView.setText(jobListItem.job_title_mini);
        // The job type label shows only when logo_type equals "industry". A null logo_type does
        // not match, so the label is hidden.
        if (TextUtils.equals(jobListItem.logo_type, "industry"))
            jobTitleMiniView.setVisibility(View.VISIBLE);
        else
            jobTitleMiniView.setVisibility(View.GONE);

        // A new listener is created on every bind, so a recycled row opens the item it currently
        // shows.
        view.setOnClickListener(new JobItemClickListener11(this, jobListItem));
        return view;
    }
}
