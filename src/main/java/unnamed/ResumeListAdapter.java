/*
 * ArrayAdapter that builds each row of the candidate list from a ResumeItem. It reuses or inflates
 * the row, fills in the name, gender icon, age, city, experience and aword text, loads the avatar
 * through the activity's shared ImageLoader, and attaches a ResumeChatClickListener to the row
 * layout. Rows without an apply_id show the delete view in place of the content layout.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import dy.bean.ResumeItem;
import dy.dz.CandidateActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class ResumeListAdapter extends ArrayAdapter<ResumeItem> {
	/**
	 * Owning activity; the image loader and display options come from it, and each
	 * ResumeChatClickListener reads it back through this field.
	 */
	final CandidateActivity activity;
	LayoutInflater inflater;
	int layoutId = R.layout.list_candidate_item;

	public ResumeListAdapter(CandidateActivity activity, Context context,
			List<ResumeItem> items) {
		super(context, R.layout.list_candidate_item, items);
		this.activity = activity;
		// The inflater is taken from the activity, so inflated rows use the activity's theme.
		inflater = this.activity.getLayoutInflater();
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {// 重写getView方法

		ResumeItem item = getItem(position);

		// A recycled convertView keeps its old contents, so every view below is set again on each
		// call.
		if (convertView == null) {
			convertView = inflater.inflate(layoutId, parent, false);
		}

		ViewHolder.get(convertView, R.id.resume_check_box);
		ViewHolder.get(convertView, R.id.resume_item_arrow);
		RelativeLayout item_layout = ViewHolder.get(convertView,
				R.id.candidate_item_layout);

		TextView name = ViewHolder.get(convertView, R.id.candidate_name);
		ImageView sex = ViewHolder.get(convertView, R.id.candidate_item_sex);
		ImageView head = ViewHolder.get(convertView, R.id.candidate_item_head);
		TextView introduction = ViewHolder.get(convertView,
				R.id.candidate_item_state);
		TextView address = ViewHolder.get(convertView, R.id.candidate_address);
		TextView experience = ViewHolder.get(convertView,
				R.id.candidate_experience);
		TextView skill = ViewHolder.get(convertView, R.id.candidate_skill);

		// apply_id decides what the row shows. Non-null shows the candidate layout and hides the
		// delete view; null does the reverse. Both branches set both views, because a recycled row
		// may have been either kind.
		if (item.apply_id != null) {
			convertView.findViewById(R.id.candidate_item_layout).setVisibility(
					View.VISIBLE);
			convertView.findViewById(R.id.candidate_item_delete)
					.setVisibility(View.GONE);
		} else {
			convertView.findViewById(R.id.candidate_item_layout).setVisibility(
					View.GONE);
			convertView.findViewById(R.id.candidate_item_delete)
					.setVisibility(View.VISIBLE);
		}

		name.setText(item.full_name);

		// Only the exact string "女" gets the female icon; null or any other value falls back to
		// the male icon. Putting the constant first means a null gender never throws.
		if ("女".equals(item.gender)) {
			sex.setImageDrawable(activity.getResources().getDrawable(
					R.drawable.female_sign));
		} else {
			sex.setImageDrawable(activity.getResources().getDrawable(
					R.drawable.male_sign));
		}

		// Each text is set even when its value is null, which clears whatever a recycled row
		// showed before.
		introduction.setText(item.age);
		address.setText(item.city_name);
		experience.setText(item.work_exp_show);
		skill.setText(item.aword);

		// The loader is shared through the activity rather than created per row.
		ImageLoader imageLoader = CandidateActivity.getImageLoader(activity);

		imageLoader.displayImage(item.logo, head,
				CandidateActivity.getDisplayOptions(activity));

		// A new listener is made on every bind, so the click is tied to this position's item and
		// not to the item a recycled row last showed.
		item_layout.setOnClickListener(new ResumeChatClickListener(this, item));

		return convertView;

	}

}
