/*
 * Back button for the photo preview screen; it finishes PhotoActivity without copying its lists
 * into Bimp.
 */
package unnamed;

import android.view.View;

import dy.album.PhotoActivity;

public final class PhotoBackClickListener implements View.OnClickListener {
	
	final PhotoActivity activity;
	
	public PhotoBackClickListener(PhotoActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
