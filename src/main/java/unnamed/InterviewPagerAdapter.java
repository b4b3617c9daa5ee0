/*
 * Supplies the three pages of InterviewActivityV2's pager. Each instantiateItem call builds a new
 * AwaitDisposeView, AwaitInterviewView or NoConsiderView, stores both that object and its root
 * view on the activity, and adds the root view to the container. The root view itself serves as
 * the page key, which is why isViewFromObject compares by identity.
 */
package unnamed;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import dy.dz.InterviewActivityV2;
import dy.view.AwaitDisposeView;
import dy.view.AwaitInterviewView;
import dy.view.NoConsiderView;

public final class InterviewPagerAdapter extends PagerAdapter {


    final InterviewActivityV2 activity;

    public InterviewPagerAdapter(InterviewActivityV2 activity) {
        this.activity = activity;
    }

    /**
     * The byte argument is ignored. This constructor only delegates to the one-argument
     * constructor.
     */
    public InterviewPagerAdapter(InterviewActivityV2 activity, byte unused) {
        this(activity);
    }

    @Override
    public final int getCount() {
        return 3;
    }

    @Override
    public final boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    /**
     * Removes the key object, which is the page view itself, from the container. The container is
     * cast to ViewPager, so this adapter only works inside one.
     */
    @Override
    public final void destroyItem(View arg0, int arg1, Object arg2) {
        ((ViewPager) arg0).removeView((View) arg2);
    }

    @Override
    public final void finishUpdate(View arg0) {
    }

    @Override
    public final Object instantiateItem(ViewGroup vg, int pageId) {
        switch (pageId) {
            default:
                break;

            case 0:
                try {
                    InterviewActivityV2.setDisposeView(activity, new AwaitDisposeView(activity));
                    InterviewActivityV2.setFirstPage(activity, InterviewActivityV2.getDisposeView(activity).getview());
                    vg.addView(InterviewActivityV2.getFirstPage(activity));
                    return InterviewActivityV2.getFirstPage(activity);
                } catch (Exception ex) {
                    System.out.println("ex" + ex);
                }
                break;

            case 1:
                try {
                    InterviewActivityV2.setInterviewView(activity, new AwaitInterviewView(activity));
                    InterviewActivityV2.setSecondPage(activity, InterviewActivityV2.getInterviewView(activity).getview());
                    vg.addView(InterviewActivityV2.getSecondPage(activity));
                    return InterviewActivityV2.getSecondPage(activity);
                } catch (Exception ex) {
                    System.out.println("ex" + ex);
                }
                break;

            case 2:
                try {
                    InterviewActivityV2.setNoConsiderView(activity, new NoConsiderView(activity));
                    InterviewActivityV2.setThirdPage(activity, InterviewActivityV2.getNoConsiderView(activity).getview());
                    vg.addView(InterviewActivityV2.getThirdPage(activity));
                    return InterviewActivityV2.getThirdPage(activity);
                } catch (Exception ex) {
                    System.out.println("ex" + ex);
                }
                break;
        }
        return null;
    }

    @Override
    public final Parcelable saveState() {
        // Returning null keeps no adapter state across saves, so pages are rebuilt from scratch.
        return null;
    }

    @Override
    public final void startUpdate(View arg0) {
    }

    @Override
    public final int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE. Every notifyDataSetChanged therefore drops all
        // existing pages and calls instantiateItem again, creating fresh page objects.
        return -2;
    }

    @Override
    public final void restoreState(Parcelable arg0, ClassLoader arg1) {
    }

}
