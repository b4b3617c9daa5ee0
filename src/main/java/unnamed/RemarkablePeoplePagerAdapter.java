/*
 * Pager adapter for exactly three pages whose views are held in the activity's page-view list.
 * instantiateItem adds the view at the requested position to the container and returns that same
 * view as the page key. isViewFromObject matches by identity, and destroyItem removes the view
 * again. No state is saved or restored.
 */
package unnamed;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import dy.dz.RemarkablePeopleActivity;

public final class RemarkablePeoplePagerAdapter extends PagerAdapter {
    final RemarkablePeopleActivity activity;

    private RemarkablePeoplePagerAdapter(RemarkablePeopleActivity activity) {
        this.activity = activity;
    }

    /**
     * The byte argument is ignored; it only selects this public constructor, which delegates to
     * the private one.
     */
    public RemarkablePeoplePagerAdapter(RemarkablePeopleActivity activity, byte ignored) {
        this(activity);
    }

    @Override
    public final int getCount() {
        // Fixed at three, so the page-view list must hold at least three views.
        return 3;
    }

    @Override
    public final void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public final void finishUpdate(View container) {
    }

    @Override
    public final int getItemPosition(Object object) {
        // Every notifyDataSetChanged drops and re-instantiates all three pages.
        return POSITION_NONE;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // Positions outside 0 to 2 return null. Any exception while adding a view is printed, and
        // null is returned for that page.
        switch (position) {
            default:
                return null;
            case 0:
                try {
                    container.addView(RemarkablePeopleActivity.getPageViews(this.activity).get(0));
                    return RemarkablePeopleActivity.getPageViews(this.activity).get(0);
                } catch (Exception e) {
                    System.out.println("ex" + e);
                    return null;
                }
            case 1:
                try {
                    container.addView(RemarkablePeopleActivity.getPageViews(this.activity).get(1));
                    return RemarkablePeopleActivity.getPageViews(this.activity).get(1);
                } catch (Exception e) {
                    System.out.println("ex" + e);
                    return null;
                }
            // Position 2 falls out of the switch into the block below.
            case 2:
        }

        try {
            container.addView(RemarkablePeopleActivity.getPageViews(this.activity).get(2));
            return RemarkablePeopleActivity.getPageViews(this.activity).get(2);
        } catch (Exception e) {
            System.out.println("ex" + e);
        }
        return null;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Identity works because instantiateItem returns the very view it added to the container.
        return view == object;
    }

    @Override
    public final void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public final Parcelable saveState() {
        return null;
    }

    @Override
    public final void startUpdate(View container) {
    }
}
