/*
 * Pager adapter over a list of prepared page views. The page count is cached in count, so any code
 * that replaces views must update count too, as PhotoDeleteClickListener does. Every page is
 * reported as POSITION_NONE, so a data-set change makes the pager rebuild all its pages.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import dy.album.PhotoActivity;

import java.util.ArrayList;

public final class PhotoPagerAdapter extends PagerAdapter {
	
	final PhotoActivity activity;
	
	ArrayList<View> views;
    /**
     * Number of pages, set to 0 when views is null.
     */
    int count;

    public PhotoPagerAdapter(PhotoActivity activity, ArrayList<View> views) {
		super();
		this.activity = activity;
        this.views = views;
        count = views == null ? 0 : views.size();
    }

    @Override
    public final int getCount() {
        return count;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Each page's key object is its own view, the one instantiateItem returns.
        return view == object;
    }

    @Override
    public final void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(views.get(position % count));
    }

    @Override
    public final Object instantiateItem(View container, int position) {
        // Positions are taken modulo count, so position 5 with 3 views maps to view 2. An
        // exception from addView is caught, and the view is still returned.
        try {
            ((ViewPager) container).addView(views.get(position % count), 0);
        } catch (Exception e) {
        }
        return views.get(position % count);
    }

    @Override
    public final int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged.
        return POSITION_NONE;
    }

    @Override
    public final void finishUpdate(View container) {
    }
}
