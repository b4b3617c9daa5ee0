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

/**
 * Binds job rows: six flag icons, titles, head count, distance, and a logo loaded by the
 * activity's imageLoader.
 */
public final class JobListAdapter extends ArrayAdapter<JobListItem>
{
	final NearJobListNewActivity activity;
	int layoutId = 2131493320;
	LayoutInflater inflater;

	public JobListAdapter(NearJobListNewActivity activity, Context context, List<JobListItem> objects) {
		super(context, 2131493320, objects);
		this.activity = activity;
		// The activity's context must be an Activity, or this cast throws ClassCastException.
		inflater = ((Activity)NearJobListNewActivity.getContext(this.activity)).getLayoutInflater();
	}

	public final View getView(int pos, View convertView, ViewGroup parent) {
		JobListItem item = getItem(pos);
		View itemView;
		if (convertView == null)
			itemView = this.inflater.inflate(this.layoutId, parent, false);
		else
			itemView = convertView;
		TextView treatmentUnitView = (TextView)ViewHolder.get(itemView, 2131298642);
		TextView bastTreatmentUnitView = (TextView)ViewHolder.get(itemView, 2131298588);
		TextView titleView = (TextView)ViewHolder.get(itemView, 2131298226);
		TextView jobTitleView = (TextView)ViewHolder.get(itemView, 2131298523);
		TextView headCountView = (TextView)ViewHolder.get(itemView, 2131298332);
		TextView distView = (TextView)ViewHolder.get(itemView, 2131298265);
		ImageView isBonusView = (ImageView)ViewHolder.get(itemView, 2131296782);
		ImageView resTimeView = (ImageView)ViewHolder.get(itemView, 2131296807);
		ImageView iconMealsView = (ImageView)ViewHolder.get(itemView, 2131296810);
		ImageView iconIsAccommodationView = (ImageView)ViewHolder.get(itemView, 2131296883);
		ImageView iconWorkExperienceTypeView = (ImageView)ViewHolder.get(itemView, 2131296825);
		ImageView iconIsInsuranceView = (ImageView)ViewHolder.get(itemView, 2131296859);
		ImageView logoView = (ImageView)ViewHolder.get(itemView, 2131296930);
		// Each flag chooses between two drawables. Null or empty gets the first, and any other
		// value gets the second.
		if (item.icons != null) {
			if (TextUtils.isEmpty(item.icons.is_bonus))
				isBonusView.setImageResource(2131231766);
			else {
				isBonusView.setImageResource(2131231765);
			}
			if (TextUtils.isEmpty(item.icons.res_time))
				resTimeView.setImageResource(2131231768);
			else {
				resTimeView.setImageResource(2131231767);
			}
			if (TextUtils.isEmpty(item.icons.meals))
				iconMealsView.setImageResource(2131231770);
			else {
				iconMealsView.setImageResource(2131231769);
			}
			if (TextUtils.isEmpty(item.icons.is_accommodation))
				iconIsAccommodationView.setImageResource(2131231776);
			else {
				iconIsAccommodationView.setImageResource(2131231775);
			}
			if (TextUtils.isEmpty(item.icons.work_experience_type))
				iconWorkExperienceTypeView.setImageResource(2131231772);
			else {
				iconWorkExperienceTypeView.setImageResource(2131231771);
			}
			if (TextUtils.isEmpty(item.icons.insurance))
				iconIsInsuranceView.setImageResource(2131231774);
			else {
				iconIsInsuranceView.setImageResource(2131231773);
			}
		}
		jobTitleView.setText(item.job_title);
		titleView.setText(item.title);
		bastTreatmentUnitView.setText(item.base_treatment_unit);
		// sub_title overwrites the view only when it is non-empty.
		if (!TextUtils.isEmpty(item.sub_title))
			treatmentUnitView.setText(item.sub_title);
		// The head count gets the "名" suffix, e.g. 3 becomes "3名".
		headCountView.setText(item.head_count + "名");
		// "暂无数据", "0" and empty distances are shown as they are. Other values get dist_unit
		// appended, e.g. "1.2" and "km" give "1.2km".
		if ((TextUtils.isEmpty(item.dist)) || (item.dist.equals("暂无数据")) || (item.dist.equals("0")))
			distView.setText(item.dist);
		else {
			distView.setText(item.dist + item.dist_unit);
		}
		// The logo loads with the activity's shared display options.
		this.activity.imageLoader.displayImage(item.logo, logoView, NearJobListNewActivity.getImageOptions(this.activity));
		return itemView;
	}
}
