/*
 * Callback for the certificate front photo. A completed load resizes the front photo view to the
 * bitmap's aspect ratio at screen width minus 20dp and then removes the front preview from the
 * layout. The cancel, failure and start callbacks do nothing, so the preview remains when loading
 * does not complete.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import dy.dz.CertificateActivity;
import dy.util.Common;
import dy.util.ScreenInfo;

public final class CertificateFrontImageListener implements ImageLoadingListener {
	final CertificateActivity activity;

	public CertificateFrontImageListener(CertificateActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onLoadingCancelled(String arg0, View arg1) {

	}

	@Override
	public final void onLoadingComplete(String arg0, View arg1,
			Bitmap loadedImage) {
		int currenWidth = loadedImage.getWidth();
		int currenHeight = loadedImage.getHeight();
		int defWidth = ScreenInfo.getScreenInfo(activity).widthPixels
				- Common.dip2px(activity, 20);
		// The double step keeps the fraction until the final cast. Example: defWidth 1000 and a
		// 800x600 bitmap give 1000*600/800 = 750.
		int defHeight = (int) (defWidth * currenHeight * 1.0 / currenWidth);

		// Width is MATCH_PARENT inside a RelativeLayout; no top margin is set here, unlike the
		// candidate logo callbacks.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, defHeight);
		CertificateActivity.getFrontPhotoView(activity).setLayoutParams(params);
		// GONE, not INVISIBLE, so the preview stops taking space and the photo view takes its
		// place.
		CertificateActivity.getFrontPhotoPreview(activity).setVisibility(
				View.GONE);
	}

	@Override
	public final void onLoadingFailed(String arg0, View arg1,
			FailReason failReason) {

	}

	@Override
	public final void onLoadingStarted(String arg0, View arg1) {

	}

}
