/*
 * Adapter for the nearby merchant job list. It binds each JobListItem into a recycled or newly
 * inflated row, shows the pay and its unit in separate views, and attaches a
 * MoreNearMerchantItemClickListener to the inner fl_item frame. An item with a null job_id is the
 * loading footer, and binding it requests the next page from the activity.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.JobListItem;
import dy.job.MoreNearMechantListActtivity;
import dy.util.ViewHolder;

import java.util.List;

public final class MoreNearMerchantAdapter extends ArrayAdapter<JobListItem> {
	final MoreNearMechantListActtivity activity;
	LayoutInflater inflater;
	int layoutResId = R.layout.job_list_item_near_more;

	public MoreNearMerchantAdapter(MoreNearMechantListActtivity activity, Context context, List list) {
		super(context, R.layout.job_list_item_near_more, list);
		this.activity = activity;
		inflater = activity.getLayoutInflater();
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		JobListItem item = this.getItem(position);
		View rootView;

		// A recycled row is reused when the list supplies one, and both visibility branches below
		// reset whatever the previous item left behind.
		if (convertView == null)
			rootView = inflater.inflate(layoutResId, parent, false);
		else
			rootView = convertView;

		TextView txtJobTitle = ViewHolder.get(rootView, R.id.tv_job_title);
		TextView tvHeadCount = ViewHolder.get(rootView, R.id.tv_head_count);
		TextView tvSubTitle = ViewHolder.get(rootView, R.id.tv_sub_title);
		TextView tvDist = ViewHolder.get(rootView, R.id.tv_dist);
		TextView tvBaseTreatment = ViewHolder.get(rootView, R.id.tv_base_treatment);
		TextView tvBaseTreatmentUnit = ViewHolder.get(rootView, R.id.tv_base_treatment_unit);

		TextView tvTitle = ViewHolder.get(rootView, R.id.tv_title);
		FrameLayout llRefOuter = ViewHolder.get(rootView, R.id.fl_item);
		ImageView iv = ViewHolder.get(rootView, R.id.iv);

		if (item.job_id == null) {
			MoreNearMechantListActtivity.loadNextPage(activity);
			// Only fl_item carries the click listener, so clearing it there stops a recycled
			// footer row from opening the job it showed before.
			llRefOuter.setOnClickListener(null);

			rootView.findViewById(R.id.rl_item).setVisibility(View.GONE);
			rootView.findViewById(R.id.ll_container_loading).setVisibility(View.VISIBLE);
		} else {

			rootView.findViewById(R.id.rl_item).setVisibility(View.VISIBLE);
			rootView.findViewById(R.id.ll_container_loading).setVisibility(View.GONE);

			txtJobTitle.setText(item.job_title);
			tvTitle.setText(item.title);
			tvSubTitle.setText(item.sub_title);
			tvBaseTreatmentUnit.setText(item.base_treatment_unit);
			tvDist.setText(item.dist + item.dist_unit);
			tvBaseTreatment.setText(item.base_treatment);
			// The count gets a suffix, so a head_count of 5 shows as "5名".
			tvHeadCount.setText(item.head_count + "名");

			// The logo is loaded through the activity's shared image loader, using its display
			// options.
			activity.imageLoader.displayImage(item.logo, iv, MoreNearMechantListActtivity.getImageOptions(activity));

			llRefOuter.setOnClickListener(new MoreNearMerchantItemClickListener(this, item));
		}

		return rootView;
	}
}
