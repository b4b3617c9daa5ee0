/*
 * Binds collected jobs into the rows of CollectActivity's list. Each row reuses a recycled view
 * when one is given, fills its text and logo fields through ViewHolder.get, and gets a fresh click
 * listener that opens the job detail. Rows whose item has no job_id also call
 * CollectActivity.loadPage, so that call is driven by row binding.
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
import dy.job.CollectActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class CollectJobAdapter extends ArrayAdapter<JobListItem> {
    final CollectActivity activity;
    LayoutInflater inflater;
    /**
     * The same layout is passed to the superclass, so every row is inflated from
     * R.layout.item_job_simple.
     */
    int layoutId = R.layout.item_job_simple;

    public CollectJobAdapter(CollectActivity activity, Context context, List<JobListItem> arrayList) {
        super(context, R.layout.item_job_simple, arrayList);
        this.activity = activity;
        this.inflater = activity.getLayoutInflater();
    }

    public final View getView(int position, View view, ViewGroup parent) {
        JobListItem item = getItem(position);
        // A recycled view is reused as it is, so every field below has to be set on each call, or
        // values from another row would remain.
        if (view == null) {
            view = this.inflater.inflate(this.layoutId, parent, false);
        }
        TextView baseTreatmentText = (TextView) ViewHolder.get(view, R.id.salary);
        TextView subTitleText = (TextView) ViewHolder.get(view, R.id.sub_info_text);
        TextView companyTitleText = (TextView) ViewHolder.get(view, R.id.company_view);
        TextView jobTitleText = (TextView) ViewHolder.get(view, R.id.jobName);
        TextView distText = (TextView) ViewHolder.get(view, R.id.location);
        TextView jobMiniText = (TextView) ViewHolder.get(view, R.id.contact_name);
        ImageView logoImage = (ImageView) ViewHolder.get(view, R.id.company_icon);
        // An item with a job_id shows loading_post_details and hides job_detail_loaded. An item
        // without one swaps the two and calls loadPage, which runs again every time such a row is
        // bound.
        if (item.job_id != null) {
            view.findViewById(R.id.loading_post_details).setVisibility(View.VISIBLE);
            view.findViewById(R.id.job_detail_loaded).setVisibility(View.GONE);
        } else {
            CollectActivity.loadPage(this.activity);
            view.findViewById(R.id.loading_post_details).setVisibility(View.GONE);
            view.findViewById(R.id.job_detail_loaded).setVisibility(View.VISIBLE);
        }
        // The logo is displayed through the activity's imageLoader with the activity's image
        // options.
        this.activity.imageLoader.displayImage(item.logo, logoImage, CollectActivity.getImageOptions(this.activity));
        jobTitleText.setText(item.job_title);
        baseTreatmentText.setText(item.base_treatment);
        subTitleText.setText(item.sub_title);
        distText.setText(item.dist);
        companyTitleText.setText(item.company_title);
        jobMiniText.setText(item.job_title_mini);
        // job_title_mini is shown only when logo_type equals "industry"; TextUtils.equals accepts
        // a null logo_type and then hides the field.
        if (TextUtils.equals(item.logo_type, "industry")) {
            jobMiniText.setVisibility(View.VISIBLE);
        } else {
            jobMiniText.setVisibility(View.GONE);
        }
        // A new listener on every bind keeps the click tied to this row's current item after the
        // view is recycled.
        view.setOnClickListener(new CollectItemClickListener(this, item));
        return view;
    }
}
