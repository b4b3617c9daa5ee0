/*
 * Binds job rows for the job list. Each row shows the job's title, pay, subtitle, experience,
 * company title, contact name and distance, and Glide loads the company logo into it. The chat
 * button and the whole row are wired to click listeners that act on this adapter's activity.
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

import com.bumptech.glide.Glide;

import dy.bean.JobListItem;
import dy.job.JobListActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class JobListAdapter6 extends ArrayAdapter<JobListItem> {
	/**
	 * This is the layout inflated for new rows, and the same id is passed to the superclass
	 * constructor.
	 */
	int itemLayoutId = R.layout.item_job_from_location;
	LayoutInflater inflater;
	final JobListActivity activity;

	public JobListAdapter6(JobListActivity activity, Context context,
			List<JobListItem> items) {
		super(context, R.layout.item_job_from_location, items);
		this.activity = activity;
		this.inflater = this.activity.getLayoutInflater();
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		final JobListItem item = getItem(position);
		// Only a null convertView is inflated. Recycled rows are reused, and their child views are
		// looked up through ViewHolder.
		if (convertView == null) {
			convertView = this.inflater.inflate(itemLayoutId, parent, false);
		}

		TextView tv_job_title = (TextView) ViewHolder.get(convertView,
				R.id.jobName);
		TextView tv_distance = (TextView) ViewHolder.get(convertView,
				R.id.location);
		TextView tv_job_base_treatment = (TextView) ViewHolder.get(
				convertView, R.id.salary);
		TextView tv_job_sub_title = (TextView) ViewHolder.get(convertView,
				R.id.sub_title);
		TextView tv_job_experience = (TextView) ViewHolder.get(convertView,
				R.id.experience);
		TextView tv_company_title = (TextView) ViewHolder.get(convertView,
				R.id.company_title);
		TextView tv_company_name = (TextView) ViewHolder.get(convertView,
				R.id.contact_name);
		TextView bt_chat_now = (TextView) ViewHolder.get(convertView,
				R.id.talk);
		ImageView ivLogo = (ImageView) ViewHolder.get(convertView, R.id.company_icon);

		// Rows with a job id show loading_post_details and hide job_detail_loaded. Rows without
		// one show the reverse and ask the activity to reload jobs on every bind.
		if (item.job_id != null) {
			convertView.findViewById(R.id.loading_post_details).setVisibility(View.VISIBLE);
			convertView.findViewById(R.id.job_detail_loaded).setVisibility(View.GONE);
		} else {
			JobListActivity.reloadJobs(activity);
			convertView.findViewById(R.id.loading_post_details).setVisibility(View.GONE);
			convertView.findViewById(R.id.job_detail_loaded).setVisibility(View.VISIBLE);
		}

		// Text, the logo and the chat listener are set only when the job has company info, since
		// the contact name is read from it.
		if (item.company_info != null) {
			Glide.with(activity).load(item.company_info.logo).into(ivLogo);

			tv_job_title.setText(item.job_title);
			tv_job_base_treatment.setText(item.base_treatment);
			tv_job_sub_title.setText(item.sub_title);
			tv_job_experience.setText(item.experience);
			tv_company_title
					.setText(item.company_title);
			// The unit is appended only when one is given. For example, a dist of 1.2 with the
			// unit km shows 1.2km, and with no unit it shows 1.2.
			if (TextUtils.isEmpty(item.dist_unit)) {
				tv_distance.setText(item.dist);
			} else {
				tv_distance.setText(item.dist + item.dist_unit);
			}
			tv_company_name.setText(item.company_info.true_name);
			bt_chat_now.setOnClickListener(new ChatButtonClickListener(this, item));
		}
		// A new row listener is created on every bind so that it carries the current position,
		// which changes as views are recycled.
		convertView.setOnClickListener(new JobAdapterItemClickListener(this, position));
		return convertView;
	}
}
