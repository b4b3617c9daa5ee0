/*
 * Keeps PhotoActivity's current position in step with the pager. Each selected page index is
 * stored, and the delete listener later removes the entry at that index. Scroll events are
 * ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import dy.album.PhotoActivity;

public final class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {
	
	final PhotoActivity activity;
	
	public PhotoPageChangeListener(PhotoActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onPageScrollStateChanged(int state) {
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public final void onPageSelected(int position) {
		PhotoActivity.setCurrentPosition(activity, position);
	}
}
