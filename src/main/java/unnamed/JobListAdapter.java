/*
 * Binds nearby-job entries to rows of the job list, one JobListItem per row. The constructor takes
 * its inflater from the nearby-job activity's context. getView reuses a recycled row when the list
 * passes one, looks up each child view through ViewHolder, and then fills the text, the six perk
 * icons, the distance and the logo from the item. The logo is loaded through the activity's
 * imageLoader field with the activity's display options.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.JobListItem;
import dy.dz.NearJobListNewActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class JobListAdapter extends ArrayAdapter<JobListItem>
{
	final NearJobListNewActivity activity;
	/**
	 * Layout inflated in getView. It matches the resource passed to the superclass constructor.
	 */
	int layoutId = R.layout.item_merchant_job;
	LayoutInflater inflater;

	public JobListAdapter(NearJobListNewActivity activity, Context context, List<JobListItem> objects) {
		super(context, R.layout.item_merchant_job, objects);
		this.activity = activity;
		// Obtained once here from the activity's context. That context must be an Activity or the
		// cast throws.
		inflater = ((Activity)NearJobListNewActivity.getContext(this.activity)).getLayoutInflater();
	}

	public final View getView(int pos, View convertView, ViewGroup parent) {
		JobListItem item = getItem(pos);
		View itemView;
		// Inflating with attachToRoot false lets the ListView add the row itself. A non-null
		// convertView is reused as it is, so no new inflation happens.
		if (convertView == null)
			itemView = this.inflater.inflate(this.layoutId, parent, false);
		else
			itemView = convertView;
		TextView treatmentUnitView = (TextView)ViewHolder.get(itemView, R.id.message_view);
		TextView bastTreatmentUnitView = (TextView)ViewHolder.get(itemView, R.id.welfare_description_text);
		TextView titleView = (TextView)ViewHolder.get(itemView, R.id.company_title);
		TextView jobTitleView = (TextView)ViewHolder.get(itemView, R.id.job_title_text);
		TextView headCountView = (TextView)ViewHolder.get(itemView, R.id.head_count_text);
		TextView distView = (TextView)ViewHolder.get(itemView, R.id.location);
		ImageView isBonusView = (ImageView)ViewHolder.get(itemView, R.id.iv_merchant_icon1);
		ImageView resTimeView = (ImageView)ViewHolder.get(itemView, R.id.iv_merchant_icon2);
		ImageView iconMealsView = (ImageView)ViewHolder.get(itemView, R.id.iv_merchant_icon3);
		ImageView iconIsAccommodationView = (ImageView)ViewHolder.get(itemView, R.id.iv_merchant_icon4);
		ImageView iconWorkExperienceTypeView = (ImageView)ViewHolder.get(itemView, R.id.iv_merchant_icon5);
		ImageView iconIsInsuranceView = (ImageView)ViewHolder.get(itemView, R.id.iv_merchant_icon6);
		ImageView logoView = (ImageView)ViewHolder.get(itemView, R.id.company_icon);
		// Each perk flag maps to an on or off drawable: a null or empty string gives off, and any
		// other text, even "0", gives on. When icons is null, none of the six icon views is
		// touched in this call.
		if (item.icons != null) {
			if (TextUtils.isEmpty(item.icons.is_bonus))
				isBonusView.setImageResource(R.drawable.icon_bonus_off);
			else {
				isBonusView.setImageResource(R.drawable.icon_bonus_on);
			}
			if (TextUtils.isEmpty(item.icons.res_time))
				resTimeView.setImageResource(R.drawable.icon_rest_time_off);
			else {
				resTimeView.setImageResource(R.drawable.icon_rest_time_on);
			}
			if (TextUtils.isEmpty(item.icons.meals))
				iconMealsView.setImageResource(R.drawable.icon_meals_off);
			else {
				iconMealsView.setImageResource(R.drawable.icon_meals_on);
			}
			if (TextUtils.isEmpty(item.icons.is_accommodation))
				iconIsAccommodationView.setImageResource(R.drawable.icon_accommodation_off);
			else {
				iconIsAccommodationView.setImageResource(R.drawable.icon_accommodation_on);
			}
			if (TextUtils.isEmpty(item.icons.work_experience_type))
				iconWorkExperienceTypeView.setImageResource(R.drawable.icon_experience_off);
			else {
				iconWorkExperienceTypeView.setImageResource(R.drawable.icon_experience_on);
			}
			if (TextUtils.isEmpty(item.icons.insurance))
				iconIsInsuranceView.setImageResource(R.drawable.icon_insurance_off);
			else {
				iconIsInsuranceView.setImageResource(R.drawable.icon_insurance_on);
			}
		}
		jobTitleView.setText(item.job_title);
		titleView.setText(item.title);
		bastTreatmentUnitView.setText(item.base_treatment_unit);
		if (!TextUtils.isEmpty(item.sub_title))
			treatmentUnitView.setText(item.sub_title);
		// A fixed unit character is appended to the count, so head_count 3 shows as 3 followed by
		// that character.
		headCountView.setText(item.head_count + "名");
		// An empty value, the fixed placeholder text or "0" is shown exactly as received, without
		// a unit. Any other value gets dist_unit appended, so "1.5" with unit "km" shows "1.5km".
		// The isEmpty check runs first, so the equals calls never see null.
		if ((TextUtils.isEmpty(item.dist)) || (item.dist.equals("暂无数据")) || (item.dist.equals("0")))
			distView.setText(item.dist);
		else {
			distView.setText(item.dist + item.dist_unit);
		}
		// Uses the activity's imageLoader field and its shared display options for every row.
		this.activity.imageLoader.displayImage(item.logo, logoView, NearJobListNewActivity.getImageOptions(this.activity));
		return itemView;
	}
}
