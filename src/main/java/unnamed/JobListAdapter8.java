/*
 * Array adapter for the remark list's job rows: each row is inflated from one layout, or reused
 * when a convertView is offered, filled from its JobListItem through ViewHolder lookups, and given
 * a JobItemClickListener10 for its position. An item without a job_id switches the row to its
 * alternate container and asks the activity to load data.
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
import dy.job.RemarkListActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class JobListAdapter8 extends ArrayAdapter<JobListItem> {
    int layoutId;
    final  RemarkListActivity activity;
    LayoutInflater inflater;

    public JobListAdapter8(RemarkListActivity ActivityRemarkList,Context context, List<JobListItem> list) {
        // The same layout id goes to the superclass and into layoutId, so the inflation in getView
        // matches what ArrayAdapter was given.
        super(context, 2131493221, list);
        this.layoutId = 2131493221;
        this.activity = ActivityRemarkList;
        this.inflater = this.activity.getLayoutInflater();

    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        JobListItem item = getItem(position);
        // Inflates only when no recycled row is offered; a reused row keeps its old contents,
        // which is why every text and visibility is set again below on each call.
        if (convertView == null) {
            convertView = this.inflater.inflate(this.layoutId, parent, false);
        }
        TextView salaryView = (TextView) ViewHolder.get(convertView, 2131298585);
        TextView addView = (TextView) ViewHolder.get(convertView, 2131298635);
        TextView companyView = (TextView) ViewHolder.get(convertView, 2131298400);
        TextView jobView = (TextView) ViewHolder.get(convertView, 2131298665);
        TextView distView = (TextView) ViewHolder.get(convertView, 2131298265);
        TextView titleMini = (TextView) ViewHolder.get(convertView, 2131298474);
        ImageView logoView = (ImageView) ViewHolder.get(convertView, 2131296930);
        // A null job_id shows the second container, hides the first and calls loadData, so merely
        // rendering such a row triggers a load, and every re-render of it calls loadData again.
        if (item.job_id != null) {
            convertView.findViewById(2131297261).setVisibility(View.VISIBLE);
            convertView.findViewById(2131297174).setVisibility(View.GONE);
        } else {
            RemarkListActivity.loadData(this.activity);
            convertView.findViewById(2131297261).setVisibility(View.GONE);
            convertView.findViewById(2131297174).setVisibility(View.VISIBLE);
        }
        this.activity.imageLoader.displayImage(item.logo, logoView, RemarkListActivity.getImageOptions(this.activity));
        jobView.setText(item.job_title);
        salaryView.setText(item.base_treatment);
        addView.setText(item.sub_title);
        distView.setText(item.dist);
        companyView.setText(item.company_title);
        titleMini.setText(item.job_title_mini);
        // The mini title is shown only when logo_type is exactly "industry"; TextUtils.equals
        // treats a null logo_type as not equal.
        if (TextUtils.equals(item.logo_type, "industry")) {
            titleMini.setVisibility(View.VISIBLE);
        } else {
            titleMini.setVisibility(View.GONE);
        }
        // A new listener is attached on every bind so that a recycled row carries its current
        // position, not the one it was first built for.
        convertView.setOnClickListener(new JobItemClickListener10(this, position));
        return convertView;
    }
}
