/*
 * Feeds ad images into an AdapterView for the route-guide screen. Each row inflates
 * gallery_ad_image and loads its image URL through the activity's imageLoader. It also attaches an
 * AdImageClickListener2 that carries the row position. Count and getItem use the list given to the
 * constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import dy.bean.AdimageListItem;
import dy.job.GuideRoadActivity;

import java.util.List;

public final class AdImageAdapter2 extends BaseAdapter {
	final GuideRoadActivity activity;
	List<AdimageListItem> images;
	LayoutInflater inflater;

	public AdImageAdapter2(GuideRoadActivity context, List<AdimageListItem> param) {
		activity = context;
		inflater = LayoutInflater.from(activity);
		images = param;
	}

	@Override
	public final int getCount() {
		return images.size();
	}

	@Override
	public final Object getItem(int position) {
		return images.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// The position doubles as the id, so an id only stays matched to an item while the list
		// order is unchanged.
		return position;
	}

	@Override
	public final View getView(final int position, View convertView,
			ViewGroup parent) {
		View view;
		
		if (convertView == null) {
			view = inflater.inflate(R.layout.gallery_ad_image, null);
		} else {
			view = convertView;
		}
		
		final ImageView imgView = (ImageView) view.findViewById(R.id.image);
		// The URL is read from the activity's ad image list by position, so that list needs at
		// least getCount() entries or get throws.
		activity.imageLoader.displayImage(
				((AdimageListItem) GuideRoadActivity.getAdImages(activity).get(position)).ad_image,
				imgView, GuideRoadActivity.getImageOptions(activity));
		
		view.setOnClickListener(new AdImageClickListener2(this, position));

		return view;
	}
}
