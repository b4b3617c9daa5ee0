/*
 * Adapter that binds each UserBackgroundListItem to a recycled row. Each row gets its photo, a
 * check mark and a loading spinner. Loading is handed to the activity's image loader with a
 * BackgroundImageLoadListener for that row. A tap on the photo goes to a
 * BackgroundPhotoClickListener that holds the row's item.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import dy.bean.UserBackgroundListItem;
import dy.job.UserBackgroundListActtivity;
import dy.util.ViewHolder;

import java.util.List;

public final class UserBackgroundListAdapter extends ArrayAdapter<UserBackgroundListItem>{
	final UserBackgroundListActtivity activity;
	/**
	 * Holds the same layout that was passed to super, so rows inflated here match what
	 * ArrayAdapter expects.
	 */
	int layoutResId;
	LayoutInflater inflater;

	public UserBackgroundListAdapter(UserBackgroundListActtivity activity,Context context, List<UserBackgroundListItem> list){
		super(context, R.layout.item_user_background, list);
		layoutResId = R.layout.item_user_background;
		this.activity = activity;
		inflater = activity.getLayoutInflater();
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent){
		UserBackgroundListItem item = getItem(position);

		// A recycled row is reused as is. Only a null convertView inflates a new one, with
		// attachToRoot false because the ListView adds the row itself.
		if(convertView==null)
			convertView = inflater.inflate(layoutResId, parent, false);

		ImageView ivBg = (ImageView) ViewHolder.get(convertView, R.id.logo_image);
		ImageView ivBgSelected = (ImageView) ViewHolder.get(convertView, R.id.check_icon);
		final ProgressBar pb = (ProgressBar) ViewHolder.get(convertView, R.id.loading_progress);

		// Only the status "0" hides the check mark. Any other value shows it, and a null status
		// would throw.
		if (item.status.equals("0"))
			ivBgSelected.setVisibility(View.GONE);
        else
			ivBgSelected.setVisibility(View.VISIBLE);

		// A fresh listener is made on every bind, so the spinner and resize always act on this
		// row's current views.
		activity.imageLoader.displayImage(item.photo, ivBg, UserBackgroundListActtivity.getImageOptions(activity), new BackgroundImageLoadListener(this,pb,ivBg));

		// The click listener is replaced on each bind so that a recycled row points to the item it
		// now shows, not the old one.
		ivBg.setOnClickListener(new BackgroundPhotoClickListener(this,item));

		return convertView;
	}
}
