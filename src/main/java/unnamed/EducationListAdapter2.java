/*
 * Renders education entries as list rows and wires up each row's actions. Every bind creates new
 * listeners: tapping the row opens the entry for editing, a long press asks to delete it, and the
 * row's submit view opens a new entry. An entry with an empty or null education_id is shown as a
 * placeholder, with the no-id layout visible and the edit layout hidden.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import dy.bean.EducationListItem;
import dy.job.PersonInfoListActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class EducationListAdapter2 extends ArrayAdapter<EducationListItem> {
	final PersonInfoListActivity activity;
	int layoutId = R.layout.item_education;
	LayoutInflater inflater;

	public EducationListAdapter2(PersonInfoListActivity personInfoListActivity, Context context, List<EducationListItem> list) {
		super(context, R.layout.item_education, list);
		this.activity = personInfoListActivity;
		this.inflater = this.activity.getLayoutInflater();
	}

	@Override
	public final View getView(int position, View convertView,
			ViewGroup parent) {
		EducationListItem educationListItem = getItem(position);
		// Recycled views are reused as they are, so each visibility, text and listener below must
		// be set again on every bind.
		if (convertView == null)
			convertView = this.inflater.inflate(this.layoutId, parent,
					false);
		TextView titleView = (TextView) ViewHolder.get(convertView,
				R.id.tv_title);
		TextView timeView = (TextView) ViewHolder.get(convertView,
				R.id.tv_time);
		TextView submitView = (TextView) ViewHolder.get(convertView,
				R.id.tv_submit);
		// Both branches set both layouts because a recycled view may still hold the other state
		// from its previous item.
		if (TextUtils.isEmpty(educationListItem.education_id)) {
			convertView.findViewById(R.id.ll_noid).setVisibility(View.VISIBLE);
			convertView.findViewById(R.id.ll_edit).setVisibility(View.GONE);
		} else {
			convertView.findViewById(R.id.ll_noid).setVisibility(View.GONE);
			convertView.findViewById(R.id.ll_edit).setVisibility(View.VISIBLE);
		}
		titleView.setText(educationListItem.title + "("
				+ educationListItem.school_name + ")");
		timeView.setText(educationListItem.start_time + "~"
				+ educationListItem.end_time);
		submitView.setOnClickListener(new AdapterAddClickListener(this));
		convertView.setOnClickListener(new EducationItemClickListener(this,
				educationListItem));
		convertView
				.setOnLongClickListener(new EducationItemLongClickListener2(
						this, position, educationListItem));
		return convertView;
	}
}
