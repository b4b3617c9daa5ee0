/*
 * Turns image-loading progress callbacks into a whole-number percentage for the PhotoBigView's
 * donut progress.
 */
package unnamed;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

import dy.view.bigphoto.PhotoBigView;

public final class PhotoBigViewProgressListener
	implements ImageLoadingProgressListener
{

	public PhotoBigViewProgressListener(PhotoBigView bigView)
	{
		super();
		photoView = bigView;
	}

	public final void onProgressUpdate(String s, View view, int i, int j)
	{
		// Multiplying before dividing keeps the precision. For example, 512 of 2048 gives 25,
		// whereas dividing first would give 0.
		int k = (i * 100) / j;
		PhotoBigView.getDonutProgress(photoView).setProgress(k);
	}

	final PhotoBigView	photoView;
}
