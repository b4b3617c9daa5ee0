/*
 * Builds the rows of the recently viewed job list, one per cached JobListItem. Most fields fall
 * back to a second field when the first is empty, so one row layout serves items that carry either
 * set of fields. A click opens the job through JobDetailClickListener, and a long press opens the
 * delete dialog for the row's position.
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
import dy.job.RecentlyViewListActtivity;
import dy.util.ViewHolder;

import java.util.List;

public final class RecentlyViewJobAdapter extends ArrayAdapter<JobListItem> {

	int itemLayoutId = R.layout.item_job;
	LayoutInflater inflater;
	final  RecentlyViewListActtivity activity;
	public RecentlyViewJobAdapter(RecentlyViewListActtivity acttivity,Context context,
			List objects) {
		super(context, R.layout.item_job, objects);
		activity = acttivity;
		inflater = acttivity.getLayoutInflater();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final JobListItem item = getItem(position);
		// Inflates only when no recycled row is given; child views are then fetched through
		// ViewHolder.get.
		if (convertView == null) {
			convertView = inflater.inflate(itemLayoutId, parent, false);
		}
		TextView tvSalary = (TextView) ViewHolder.get(convertView,
				R.id.id_job_salary);

		TextView tvJobTitle = (TextView) ViewHolder.get(convertView,
				R.id.id_job_title);
		TextView tvJobSubTitle = (TextView) ViewHolder.get(convertView,
				R.id.id_job_subtitle);
		TextView tvCompanyName = (TextView) ViewHolder.get(convertView,
				R.id.id_job_company_name);

		TextView tvMiniTitle = (TextView) ViewHolder.get(convertView,
				R.id.id_job_minititle);
		TextView tvDistance = (TextView) ViewHolder.get(convertView,
				R.id.id_job_distance);
		ImageView ivCompany = (ImageView) ViewHolder.get(convertView,
				R.id.id_iv_company);
		// The layout holds an empty placeholder and a job block; this list always shows the job
		// block, and sets both because the view may be recycled.
		convertView.findViewById(R.id.id_jobitem_emty).setVisibility(View.GONE);
		convertView.findViewById(R.id.id_jobitem).setVisibility(View.VISIBLE);
		activity.imageLoader.displayImage(item.logo, ivCompany, RecentlyViewListActtivity.getImageOptions(activity));
		// TextUtils.isEmpty treats both null and "" as empty. For example, job_title "" with title
		// "Cook" shows Cook.
		if (!TextUtils.isEmpty(item.job_title)) {
			tvJobTitle.setText(item.job_title);
		} else {
			tvJobTitle.setText(item.title);
		}

		// Salary uses base_treatment when present, otherwise salary; the subtitle below falls back
		// from sub_title to content the same way.
		if (!TextUtils.isEmpty(item.base_treatment)) {
			tvSalary.setText(item.base_treatment);
		} else {
			tvSalary.setText(item.salary);
		}
		if (!TextUtils.isEmpty(item.sub_title)) {
			tvJobSubTitle.setText(item.sub_title);
		} else {
			tvJobSubTitle.setText(item.content);
		}
		// The unit is appended only when present: dist 3.2 with unit km shows 3.2km, and with no
		// unit just 3.2.
		if (TextUtils.isEmpty(item.dist_unit)) {
			tvDistance.setText(item.dist);
		} else {
			tvDistance.setText(item.dist + item.dist_unit);
		}

		// The company name falls back from company_title to m_title.
		if (!TextUtils.isEmpty(item.company_title)) {
			tvCompanyName.setText(item.company_title);
		} else {
			tvCompanyName.setText(item.m_title);
		}

		// The mini title text is always set but shown only when logo_type equals industry;
		// TextUtils.equals also accepts a null logo_type and then hides it.
		tvMiniTitle.setText(item.job_title_mini);

		if (TextUtils.equals(item.logo_type, "industry")) {
			tvMiniTitle.setVisibility(View.VISIBLE);
		} else {
			tvMiniTitle.setVisibility(View.GONE);

		}
		// New listeners are made on every bind so a recycled view reports its current item and
		// position.
		convertView.setOnClickListener(new JobDetailClickListener(this,item));
		convertView.setOnLongClickListener(new JobLongClickListener(this,position));
		return convertView;

	}

}
