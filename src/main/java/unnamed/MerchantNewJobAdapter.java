/*
 * Adapter for JobListItem rows on MerchantActivityNew. A row whose item has a merchant_id shows
 * the job and is wired to JobDetailClickListener3 for the row and MoreBrandListClickListener for
 * its more-locations area. A row whose item has no merchant_id shows an alternate view and calls
 * the activity's requestBrandIndex. Row views are looked up by resource id through ViewHolder.get.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.JobListItem;
import dy.job.MerchantActivityNew;
import dy.util.ViewHolder;

import java.util.List;

public final class MerchantNewJobAdapter extends ArrayAdapter<JobListItem> {
	final MerchantActivityNew activity;
	LayoutInflater inflater;

	@Override
	public final View getView(int position, View convertView,
			ViewGroup viewGroup) {
		JobListItem bean = getItem(position);
		// A recycled row is reused as it is, so each branch below sets the visibility and click
		// listener it relies on.
		if (convertView == null) {
			convertView = this.inflater.inflate(this.layoutResId, viewGroup,
					false);
		}

		TextView tv_merchant_basic = (TextView) ViewHolder.get(convertView,
				2131298260);
		TextView tv_merchant_title = (TextView) ViewHolder.get(convertView,
				2131298226);
		TextView tv_job_title = (TextView) ViewHolder.get(convertView,
				2131298523);
		TextView tv_merchant_hot = (TextView) ViewHolder.get(convertView,
				2131298332);
		TextView tv_merchant_hirefor = (TextView) ViewHolder.get(convertView,
				2131298585);
		ViewHolder.get(convertView, 2131298588);
		TextView tv_merchant_distance = (TextView) ViewHolder.get(convertView,
				2131298265);
		TextView tv_merchant_daily_state = (TextView) ViewHolder.get(
				convertView, 2131298307);

		ImageView iv_merchant_logo = (ImageView) ViewHolder.get(convertView,
				2131296930);
		System.out.println("bean.job_id=" + bean.job_id);

		// an item without a merchant marks the end of the loaded page
		if (bean.merchant_id == null) {
			MerchantActivityNew.requestBrandIndex(activity);
			// Clearing the listener stops a recycled job row's detail handler from firing on this
			// row.
			convertView.setOnClickListener(null);
			convertView.findViewById(2131297261).setVisibility(View.GONE);
			convertView.findViewById(2131297174).setVisibility(View.VISIBLE);

		} else {
			// The job branch sets both views' visibility explicitly, undoing whatever the other
			// branch left on a recycled row.
			convertView.findViewById(2131297261).setVisibility(View.VISIBLE);
			convertView.findViewById(2131297174).setVisibility(View.GONE);

			tv_job_title.setText(bean.job_title);
			tv_merchant_title.setText(bean.merchant_title);
			tv_merchant_basic.setText(bean.base_treatment);
			tv_merchant_distance.setText(bean.dist + bean.dist_unit);
			// A head_count of "0" shows 若干; any other value is followed by 名. head_count must not
			// be null here.
			if (bean.head_count.equals("0"))
				tv_merchant_hot.setText("若干");
			else
				tv_merchant_hot.setText(bean.head_count + "名");

			if (bean.is_apply == 1) {
				tv_merchant_daily_state.setVisibility(View.VISIBLE);
				tv_merchant_daily_state.setBackgroundResource(2131231893);
			} else {
				tv_merchant_daily_state.setVisibility(View.GONE);
			}

			tv_merchant_hirefor.setText(bean.sub_title);

			activity.imageLoader.displayImage(bean.logo, iv_merchant_logo,
					MerchantActivityNew.getImageOptions(activity));

			TextView tv_location_count = (TextView) ViewHolder.get(convertView,
					2131298475);
			RelativeLayout rl_job_list_more = (RelativeLayout) ViewHolder.get(
					convertView, 2131297951);
			// The more area shows only when position_count is non-empty and is neither "0" nor
			// "1", e.g. "3" shows it with position_count_title, while "1" hides it.
			if (!TextUtils.isEmpty(bean.position_count)
					&& !TextUtils.equals(bean.position_count, "0")
					&& !TextUtils.equals(bean.position_count, "1")) {
				rl_job_list_more.setVisibility(View.VISIBLE);
				tv_location_count.setText(bean.position_count_title);
			} else {
				rl_job_list_more.setVisibility(View.GONE);
			}
			// The listener is set even when the area is gone; a view with GONE visibility receives
			// no clicks, so it only fires when the area is shown.
			rl_job_list_more
					.setOnClickListener(new MoreBrandListClickListener(this,
							bean));

			// The row click listener is given this adapter so it can reach the activity and its
			// cached job list.
			convertView.setOnClickListener(new JobDetailClickListener3(this,
					bean));
		}

		return convertView;
	}

	int layoutResId = 2131493326;

	public MerchantNewJobAdapter(MerchantActivityNew recommendJobFragment,
			Context context, List list) {
		super(context, 2131493326, list);
		this.activity = recommendJobFragment;
		this.inflater = recommendJobFragment.getLayoutInflater();
	}
}
