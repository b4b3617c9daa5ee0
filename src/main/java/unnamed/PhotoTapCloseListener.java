/*
 * A tap on the photo clears is_refresh_topic_list, closes ShowImages and replaces its exit
 * animation with a fade.
 */
package unnamed;

import android.view.View;

import dy.job.ShowImages;
import uk.co.senab.photoview.PhotoViewAttacher.OnPhotoTapListener;
import dy.util.SharedPreferenceUtil;

public final class PhotoTapCloseListener implements OnPhotoTapListener
{
	final ShowImages images;

	public PhotoTapCloseListener(ShowImages images) {
		this.images = images;
	}

	@Override
	public final void onPhotoTap(View view, float x, float y)
	{
		SharedPreferenceUtil.putInfoBoolean(images, "is_refresh_topic_list", false);
		images.finish();
		// overridePendingTransition comes right after finish, so the fade applies to this close.
		images.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}
}
