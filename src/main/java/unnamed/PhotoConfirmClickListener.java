/*
 * Confirms edits made in the photo preview. It copies the activity's bitmaps, paths and count into
 * Bimp's static fields, deletes each file queued in del, then finishes.
 */
package unnamed;

import android.view.View;

import dy.album.Bimp;
import dy.album.FileUtils;
import dy.album.PhotoActivity;

public final class PhotoConfirmClickListener implements View.OnClickListener {
	
	final PhotoActivity activity;
	
	public PhotoConfirmClickListener(PhotoActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Bimp.bmp = activity.bmp;
		Bimp.drr = activity.drr;
		Bimp.max = activity.max;

		for (int i = 0; i < activity.del.size(); i++) {
			// PhotoDeleteClickListener stores names without their extension, so the .JPEG suffix
			// is added back here.
			FileUtils.delFile(activity.del.get(i) + ".JPEG");
		}
		
		activity.finish();
	}
}
