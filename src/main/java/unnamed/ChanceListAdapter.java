/*
 * ArrayAdapter that binds each JobListItem to a row showing salary, subtitle, company, title,
 * distance and a company logo loaded through the activity's imageLoader. Each row gets a
 * ChanceListItemClickListener that holds its position. A row whose job_id is null is a
 * placeholder: it swaps the task layout for the empty layout and calls the activity's refreshList.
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
import dy.job.ChanceListActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class ChanceListAdapter extends ArrayAdapter<JobListItem> {
    final ChanceListActivity activity;
    LayoutInflater inflater;
    int layoutId = R.layout.item_chance_list;

    public ChanceListAdapter(ChanceListActivity chanceListActivity, Context context, List<JobListItem> list) {
        super(context, R.layout.item_chance_list, list);
        this.activity = chanceListActivity;
        this.inflater = chanceListActivity.getLayoutInflater();
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        JobListItem item = getItem(i);
        // Only a null convertView is inflated. A recycled row keeps whichever sublayout it showed
        // before, so both visibilities are set on every bind.
        if (view == null) {
            view = this.inflater.inflate(this.layoutId, viewGroup, false);
        }
        TextView salaryText = (TextView) ViewHolder.get(view, R.id.salary);
        TextView subTitleText = (TextView) ViewHolder.get(view, R.id.job_sub_title);
        TextView companyText = (TextView) ViewHolder.get(view, R.id.company_title);
        TextView jobTitleText = (TextView) ViewHolder.get(view, R.id.job_title);
        TextView distanceText = (TextView) ViewHolder.get(view, R.id.distance);
        TextView industryText = (TextView) ViewHolder.get(view, R.id.industry);
        ImageView logoImage = (ImageView) ViewHolder.get(view, R.id.logo_company);
        if (item.job_id != null) {
            view.findViewById(R.id.layout_task).setVisibility(View.VISIBLE);
            view.findViewById(R.id.layout_empty).setVisibility(View.GONE);
        } else {
            // Runs each time a row with no job_id is bound, including when the row is bound again
            // while scrolling.
            ChanceListActivity.refreshList(this.activity);
            view.findViewById(R.id.layout_task).setVisibility(View.GONE);
            view.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        }
        this.activity.imageLoader.displayImage(item.logo, logoImage, ChanceListActivity.getImageOptions(this.activity));
        jobTitleText.setText(item.job_title);
        salaryText.setText(item.base_treatment);
        subTitleText.setText(item.sub_title);
        distanceText.setText(item.dist);
        companyText.setText(item.company_title);
        industryText.setText(item.job_title);
        // TextUtils.equals accepts null, so a null logo_type hides the industry label instead of
        // throwing.
        if (TextUtils.equals(item.logo_type, "industry")) {
            industryText.setVisibility(View.VISIBLE);
        } else {
            industryText.setVisibility(View.GONE);
        }
        // A new listener is made on each bind, so the position it holds always matches the row's
        // current data.
        view.setOnClickListener(new ChanceListItemClickListener(this, i));
        return view;
    }
}
