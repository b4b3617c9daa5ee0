/*
 * Adapter that fills the merchant job list rows from JobListItem data and attaches a
 * MoreMechantItemClickListener to each real row. A row whose job_id is null acts as a loading
 * footer: binding it asks the activity for the next page and shows a spinner instead of job
 * details. The activity field is read by the click listener to start and finish screens.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.JobListItem;
import dy.job.MoreMechantListActtivity;
import dy.util.ViewHolder;

import java.util.List;

public final class MoreMechantListAdapter extends ArrayAdapter<JobListItem> {
	final MoreMechantListActtivity activity;
	LayoutInflater inflater;
	/**
	 * Layout inflated for new rows; it is the same resource passed to the superclass.
	 */
	int layoutResId = R.layout.job_list_item_near;

	public MoreMechantListAdapter(MoreMechantListActtivity activity, Context context, List list) {
		super(context, R.layout.job_list_item_near, list);
		this.activity = activity;
		inflater = activity.getLayoutInflater();
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		JobListItem item = this.getItem(position);
		// Rows are recycled, so each branch below sets both containers' visibility and the click
		// listener instead of relying on the inflated defaults.
		if (convertView == null)
			convertView = inflater.inflate(layoutResId, parent, false);

		TextView titleTv = ViewHolder.get(convertView, R.id.tv_merchant_title);
		TextView tvJobTitle = ViewHolder.get(convertView, R.id.tv_job_name);
		TextView tvSubTitle = ViewHolder.get(convertView, R.id.tv_job_sub_title);
		TextView tvDist = ViewHolder.get(convertView, R.id.tv_dist);
		TextView tvHeadCount = ViewHolder.get(convertView, R.id.tv_head_count);
		TextView tvBaseTreatment = ViewHolder.get(convertView, R.id.tv_sub_title);
		ImageView iv = ViewHolder.get(convertView, R.id.iv);

		if (item.job_id == null) {
			// Binding the footer row is what triggers paging, and its listener is cleared so a
			// recycled row does not keep opening the job it showed before.
			MoreMechantListActtivity.loadNextPage(activity);
			convertView.setOnClickListener(null);
			convertView.findViewById(R.id.rl_item).setVisibility(View.GONE);// job_detailsContainter
			convertView.findViewById(R.id.ll_container_loading).setVisibility(View.VISIBLE);// loading
		} else {
			convertView.findViewById(R.id.rl_item).setVisibility(View.VISIBLE);// job_detailsContainter
			convertView.findViewById(R.id.ll_container_loading).setVisibility(View.GONE);// loading

			titleTv.setText(item.title);
			tvJobTitle.setText(item.job_title);
			tvSubTitle.setText(item.sub_title);
			tvBaseTreatment.setText(item.base_treatment);
			// The count gets a suffix, so a head_count of 3 shows as "3名".
			tvHeadCount.setText(item.head_count + "名");
			tvDist.setText(item.dist + item.dist_unit);

			activity.imageLoader.displayImage(item.logo, iv, MoreMechantListActtivity.getImageOptions(activity));

			convertView.setOnClickListener(new MoreMechantItemClickListener(this, item));
		}

		return convertView;
	}
}
