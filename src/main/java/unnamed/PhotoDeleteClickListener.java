/*
 * Deletes the photo shown in the preview pager. If it is the only page, Bimp's shared lists and
 * count are reset, FileUtils.deleteDir runs and the screen closes. Otherwise the current entry is
 * dropped from the activity's bitmap and path lists, its base name is queued in del so the confirm
 * button can delete the file, max goes down by one, and the pager adapter is given the shortened
 * view list.
 */
package unnamed;

import android.view.View;

import dy.album.Bimp;
import dy.album.FileUtils;
import dy.album.PhotoActivity;

import java.util.ArrayList;

public final class PhotoDeleteClickListener implements View.OnClickListener {
	
	final PhotoActivity activity;
	
	public PhotoDeleteClickListener(PhotoActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (PhotoActivity.getListViews(activity).size() == 1) {
			Bimp.bmp.clear();
			Bimp.drr.clear();
			Bimp.max = 0;
			FileUtils.deleteDir();
			activity.finish();
		} else {
			// Takes the text between the last slash and the last dot: "/a/b/img12.JPEG" gives
			// "img12".
			String listName = activity.drr.get(PhotoActivity.getCurrentPosition(activity)).substring(activity.drr.get(PhotoActivity.getCurrentPosition(activity)).lastIndexOf("/") + 1, activity.drr.get(PhotoActivity.getCurrentPosition(activity)).lastIndexOf("."));

			activity.bmp.remove(PhotoActivity.getCurrentPosition(activity));
			activity.drr.remove(PhotoActivity.getCurrentPosition(activity));
			activity.del.add(listName);
			activity.max--;

			// Pager children are cleared before the adapter gets the new list; because the adapter
			// returns POSITION_NONE, every page is built again on notify.
			PhotoActivity.getPager(activity).removeAllViews();

			PhotoActivity.getListViews(activity).remove(PhotoActivity.getCurrentPosition(activity));
			PhotoPagerAdapter pagerAdapter = PhotoActivity.getPagerAdapter(activity);
			ArrayList<View> views = PhotoActivity.getListViews(activity);
			pagerAdapter.views = views;
			// The adapter caches its page count, so count must be set whenever views is replaced.
			pagerAdapter.count = views != null ? views.size() : 0;

			PhotoActivity.getPagerAdapter(activity).notifyDataSetChanged();
		}
	}
}
