/*
 * Supplies the two pages of the course list pager. A new TopicHotView2 builds page 0 and a new
 * TopicNewView2 builds page 1, each given the activity, its course id and its image loader. Both
 * the builder and the built view are stored on the activity, and the view is added to the
 * container and returned as the page key.
 */
package unnamed;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import dy.job.CourseListActtivity;
import dy.view.TopicHotView2;
import dy.view.TopicNewView2;

public final class CoursePagerAdapter extends PagerAdapter {
    final CourseListActtivity activity;

    private CoursePagerAdapter(CourseListActtivity activity) {
        this.activity = activity;
    }

    /**
     * The byte argument is ignored; this constructor only forwards to the private one.
     */
    public CoursePagerAdapter(CourseListActtivity activity, byte marker) {
        this(activity);
    }

    public final void startUpdate(View container) {
    }

    /**
     * Each call makes a fresh builder and view and overwrites the ones stored on the activity. If
     * building throws, the exception is printed and the container itself is returned, as it is for
     * any position other than 0 or 1.
     */
    public final Object instantiateItem(ViewGroup container, int pos) {
        switch (pos) {
            case 0:
                try {
                    CourseListActtivity.setHotView(this.activity, new TopicHotView2());
                    CourseListActtivity.setHotTab(this.activity, CourseListActtivity.getHotView(this.activity).getview(this.activity, CourseListActtivity.getCourseId(this.activity), this.activity.imageLoader));
                    container.addView(CourseListActtivity.getHotTab(this.activity));
                    return CourseListActtivity.getHotTab(this.activity);
                } catch (Exception ex) {
                    System.out.println("ex" + ex);
                    break;
                }
            case 1:
                try {
                    CourseListActtivity.setNewView(this.activity, new TopicNewView2());
                    CourseListActtivity.setNewTab(this.activity, CourseListActtivity.getNewView(this.activity).getview(this.activity, CourseListActtivity.getCourseId(this.activity), this.activity.imageLoader));
                    container.addView(CourseListActtivity.getNewTab(this.activity));
                    return CourseListActtivity.getNewTab(this.activity);
                } catch (Exception ex) {
                    System.out.println("ex" + ex);
                    break;
                }
        }
        return container;
    }

    /**
     * Removes the page view that instantiateItem returned; the container is cast to ViewPager.
     */
    public final void destroyItem(View container, int pos, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    public final void finishUpdate(View container) {
    }

    /**
     * -2 is PagerAdapter.POSITION_NONE, so after notifyDataSetChanged the pager destroys and
     * rebuilds both pages.
     */
    public final int getItemPosition(Object object) {
        return -2;
    }

    public final int getCount() {
        return 2;
    }

    /**
     * Pages are keyed by their own views, so a page matches only that exact view instance.
     */
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public final void restoreState(Parcelable state, ClassLoader loader) {
    }

    /**
     * No state is saved, so restoreState has nothing to read.
     */
    public final Parcelable saveState() {
        return null;
    }
}
