/*
 * Fills a ListView on the my-info screen with job rows. Each row shows a title, a subtitle and a
 * salary, and opens the job's details when tapped.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import dy.bean.MyInfoJob;
import dy.dz.DzMyInfoActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class JobAdapter extends ArrayAdapter<MyInfoJob> {
    final DzMyInfoActivity activity;
    int layoutResId;
    LayoutInflater inflater;

    public JobAdapter(DzMyInfoActivity activity, Context context, List<MyInfoJob> list) {
        // The same row layout id is passed to the superclass and kept in layoutResId, which
        // getView inflates.
        super(context, R.layout.dz_item_my_info_job_list, list);
        this.layoutResId = R.layout.dz_item_my_info_job_list;
        this.activity = activity;
        inflater = activity.getLayoutInflater();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        TextView textPositionName, textPositionDescription, textPositionSalary;
        MyInfoJob job = getItem(position);
        // A recycled row is reused as it is; only a new row is inflated.
        if (convertView == null) {
            convertView = inflater.inflate(layoutResId, parent, false);
        }
        textPositionName = (TextView) ViewHolder.get(convertView, R.id.textView_merchant_name);
        textPositionDescription = (TextView) ViewHolder.get(convertView, R.id.textView_merchant_address);
        textPositionSalary = (TextView) ViewHolder.get(convertView, R.id.textView_salary_item_position);
        // Each job row sets the content block to visible and the divider to gone, so the row's
        // state never depends on what it last showed.
        convertView.findViewById(R.id.constraintLayout_merchant_content).setVisibility(View.VISIBLE);
        convertView.findViewById(R.id.imageView_bottom_divider).setVisibility(View.GONE);
        textPositionName.setText(job.title);
        // The salary is the maximum followed directly by the unit, with no separator. For example,
        // "5000" and "/month" give "5000/month".
        textPositionSalary.setText(job.base_treatment_max + job.unit);
        textPositionDescription.setText(job.subtitle);
        // A new listener is attached on every bind, so a recycled row opens the job it shows now,
        // not the one it showed before.
        convertView.setOnClickListener(new JobClickListener(this, job));
        return convertView;
    }
}
