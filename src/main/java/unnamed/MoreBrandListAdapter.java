/*
 * Adapter for the brand merchant job list. It recycles row views and fills each from a JobListItem
 * with title, shop, address, pay, head count, distance and logo. A tap on a row opens that job's
 * detail page. An item whose job_id is null is a load-more row that requests more jobs and shows a
 * loading bar.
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
import dy.job.MoreBrandMechantListActtivity;
import dy.util.ViewHolder;

import java.util.List;

public final class MoreBrandListAdapter extends ArrayAdapter<JobListItem> {

	int itemLayoutId = R.layout.jobs_list_item_more_brand;
	LayoutInflater inflater;

	final MoreBrandMechantListActtivity activity;

	public MoreBrandListAdapter(MoreBrandMechantListActtivity activity,Context context, List<JobListItem> objects) {
		super(context, R.layout.jobs_list_item_more_brand, objects);

		this.activity = activity;
		inflater = activity.getLayoutInflater();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		final JobListItem item = getItem(position);

		View view;
		// A new row is inflated only when no recycled view is given; for a recycled one, content
		// and loading visibility are both set again below.
		if (convertView == null) {

			view = inflater.inflate(itemLayoutId, parent, false);
		} else {
			view = convertView;
		}
		TextView jobNameText = (TextView) ViewHolder.get(view, R.id.job_name_text);
		TextView siteCountText = (TextView) ViewHolder.get(view, R.id.site_count_text);
		TextView shopNameText = (TextView) ViewHolder.get(view, R.id.shop_name_text);
        TextView addressText = (TextView) ViewHolder.get(view, R.id.address_text);
        TextView distText = (TextView) ViewHolder.get(view, R.id.dist_text);
        TextView resText = (TextView) ViewHolder.get(view, R.id.res_text);
        TextView resUnitText = (TextView) ViewHolder.get(view, R.id.res_unit_text);
        FrameLayout layout = (FrameLayout) ViewHolder.get(view, R.id.item_layout);
        ImageView logoImage = (ImageView) ViewHolder.get(view, R.id.logo_image);
		
	
		// A null job_id marks the trailing placeholder, and each bind of that row calls
		// requestJobs again.
		if(item.job_id==null){
			
			MoreBrandMechantListActtivity.requestJobs(activity);
			view.findViewById(R.id.content_layout).setVisibility(View.GONE);
			view.findViewById(R.id.loading_bar).setVisibility(View.VISIBLE);
		}else{
			
			
			view.findViewById(R.id.content_layout).setVisibility(View.VISIBLE);
			view.findViewById(R.id.loading_bar).setVisibility(View.GONE);
			jobNameText.setText(item.job_title);
			addressText.setText(item.title);
			shopNameText.setText(item.sub_title);
			resText.setText(item.base_treatment);
			resUnitText.setText(item.base_treatment_unit);
			// The head count gets a 名 suffix and the distance joins value and unit, so dist "1.2"
			// with unit "km" gives "1.2km".
			siteCountText.setText(item.head_count+"名");
			distText.setText(item.dist+item.dist_unit);
			activity.imageLoader.displayImage(item.logo, logoImage, MoreBrandMechantListActtivity.getImageOptions(activity));
			
			
			// The listener captures this item, so a recycled row opens the job now bound to it.
			layout.setOnClickListener(new JobItemClickListener8(this,item));

		}

		return view;
	}

	
	
	
}
