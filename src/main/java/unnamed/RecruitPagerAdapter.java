/*
 * Pager adapter for the recruit-position screen's two pages. Each instantiation builds a fresh
 * PostPositionView or PositionEnoughView, stores both that object and its root view on the
 * activity, and adds the root to the pager. The root itself is returned as the page key, which is
 * why the identity check in isViewFromObject works. getItemPosition marks every page as stale, so
 * a data-set change rebuilds both pages and replaces the references the activity holds.
 */
package unnamed;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import dy.dz.RecruitPositionListActivity;
import dy.view.PositionEnoughView;
import dy.view.PostPositionView;

public final class RecruitPagerAdapter extends PagerAdapter {
        final RecruitPositionListActivity activity;

        public RecruitPagerAdapter(RecruitPositionListActivity activity) {
            this.activity = activity;
        }

        /**
         * Removes the page root that instantiateItem added; the activity still keeps its own
         * reference to it.
         */
        public void destroyItem(View view, int i, Object obj) {
            ((ViewPager) view).removeView((View) obj);
        }

        public void finishUpdate(View view) {
        }

        /**
         * The page count comes from the activity, and positions above 1 produce null pages.
         */
        public int getCount() {
            return RecruitPositionListActivity.getPageLimit(activity);
        }

        public int getItemPosition(Object obj) {
            // -2 is PagerAdapter.POSITION_NONE, which forces the pages to be recreated on
            // notifyDataSetChanged.
            return -2;
        }

        public Object instantiateItem(ViewGroup container, int i) {
            try {
                switch (i) {
                    case 0:
                        RecruitPositionListActivity.setPostView(activity, new PostPositionView(activity));
                        RecruitPositionListActivity.setPostContainer(activity, RecruitPositionListActivity.getPostView(activity).getview());
                        container.addView(RecruitPositionListActivity.getPostContainer(activity));
                        return RecruitPositionListActivity.getPostContainer(activity);

                    case 1:
                        RecruitPositionListActivity.setEnoughView(activity, new PositionEnoughView(activity));
                        RecruitPositionListActivity.setEnoughContainer(activity, RecruitPositionListActivity.getEnoughView(activity).getview());
                        container.addView(RecruitPositionListActivity.getEnoughContainer(activity));
                        return RecruitPositionListActivity.getEnoughContainer(activity);
                }
                return null;
            } catch (Exception e) {
                System.out.println("ex" + e);
                return null;
            }
        }

        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }

        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        /**
         * No state is saved, so the pages are rebuilt after a restore.
         */
        public Parcelable saveState() {
            return null;
        }

        public void startUpdate(View view) {
        }


        /**
         * Extra constructor whose byte argument is ignored; it delegates to the one-argument form.
         */
        public RecruitPagerAdapter(RecruitPositionListActivity  activity, byte unused) {
            this(activity);
        }

    }
