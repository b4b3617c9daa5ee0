/*
 * Reacts to image-loader events for one background row. The row's progress bar is shown while its
 * photo loads and hidden on failure, cancel or completion. On completion the row's ImageView is
 * resized so the photo fills the usable width at its own aspect ratio.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import dy.job.UserBackgroundListActtivity;
import dy.util.ScreenInfo;

final class BackgroundImageLoadListener implements ImageLoadingListener {
	final UserBackgroundListAdapter adapter;
	final ProgressBar pb;
	final ImageView iv;
	
	BackgroundImageLoadListener(UserBackgroundListAdapter a, ProgressBar b, ImageView i){
		adapter = a;
		pb = b;
		iv = i;
	}
	
	@Override
	public final void onLoadingStarted(String imageUri, View view) {
		pb.setVisibility(View.VISIBLE);
	}

	@Override
	public final void onLoadingFailed(String imageUri, View view,
			FailReason failReason) {
		pb.setVisibility(View.GONE);
	}

	@Override
	public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		DisplayMetrics dm = ScreenInfo.getScreenInfo(adapter.activity);
				
		// scale the image height to the available screen width, keeping its aspect ratio
		int height = (int)((dm.widthPixels - UserBackgroundListActtivity.getListPadding(adapter.activity)) * loadedImage.getHeight() * 1.0 / loadedImage.getWidth());
		// Example: a screen 1080 px wide with 40 px list padding gives 1040. An 800×600 image then
		// gets 1040 × 600 / 800 = 780 px. The first product is computed in int, and the 1.0 makes
		// the division floating point so the fraction survives until the final cast.
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,height);
		
		iv.setLayoutParams(layoutParams);
		pb.setVisibility(View.GONE);
	}

	@Override
	public final void onLoadingCancelled(String imageUri, View view) {
		pb.setVisibility(View.GONE);
	}
}
