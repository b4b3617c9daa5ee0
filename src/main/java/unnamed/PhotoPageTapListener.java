/*
 * Closes the photo screen on a photo tap, reaching the activity through the page change listener
 * that created it.
 */
package unnamed;

import android.view.View;

import dy.photoview.PhotoViewAttacher;

final class PhotoPageTapListener implements PhotoViewAttacher.OnPhotoTapListener {
    final BigPhotoPageChangeListener owner;

    PhotoPageTapListener(BigPhotoPageChangeListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onPhotoTap(View view, float x, float y) {
        owner.activity.finish();
    }
}
