/*
 * Renders academy course rows with a title, a description and a logo. It reuses recycled row views
 * and loads the logo through the fragment's image loader with the fragment's shared display
 * options.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.CourseListItem;
import dy.fragment.AcademyFragment;
import dy.util.ViewHolder;

import java.util.List;

public final class CourseListAdapter extends ArrayAdapter<CourseListItem> {
	final AcademyFragment fragment;
	LayoutInflater inflater;
	/**
	 * This layout must be the same one passed to super, because getView inflates it directly
	 * instead of relying on ArrayAdapter's own view creation.
	 */
	int layoutId = R.layout.coures_item_layout;

	public CourseListAdapter(AcademyFragment fragment, Context context,
			List<CourseListItem> objects) {
		super(context, R.layout.coures_item_layout, objects);
		this.fragment = fragment;
		inflater = fragment.activity.getLayoutInflater();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CourseListItem bean = getItem(position);
		// A row is inflated only when no recycled view is supplied. A recycled row has all three
		// fields overwritten, so no old content remains.
		if (convertView == null) {
			convertView = inflater.inflate(layoutId, parent, false);
		}
		TextView title = ViewHolder.get(convertView, R.id.title);
		TextView description = ViewHolder.get(convertView, R.id.description);
		ImageView logo = ViewHolder.get(convertView, R.id.logo);
		title.setText(bean.title);
		description.setText(bean.description);
		// The image load is started on every bind. The image loader receives the target ImageView,
		// so a recycled row is given the current bean's logo.
		fragment.imageLoader.displayImage(bean.logo, logo,
				AcademyFragment.getImageOptions(fragment));
		return convertView;
	}

}
