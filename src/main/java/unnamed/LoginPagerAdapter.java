/*
 * Exposes the login activity's list of page views to a ViewPager, reading that list through
 * LoginActivity.getPages on every call so the pager always sees the activity's current list. Each
 * page view is also its own key object, so adding, matching and removing pages all work on the
 * same view instance. No adapter state is saved or restored.
 */
package unnamed;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import dy.job.LoginActivity;

public final class LoginPagerAdapter extends PagerAdapter {

    final LoginActivity activity;

    private LoginPagerAdapter(LoginActivity activity) {
        this.activity = activity;
    }

    // Public entry point used by LoginActivity; the byte argument is unused
    public LoginPagerAdapter(LoginActivity activity, byte b) {
        this(activity);
    }

    @Override
    public final void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(LoginActivity.getPages(activity).get(position));
    }

    @Override
    public final void finishUpdate(View container) {
    }

    @Override
    public final int getCount() {
        // The count is the list size, so the positions handed to instantiateItem and destroyItem
        // fall inside the list.
        return LoginActivity.getPages(activity).size();
    }

    @Override
    public final Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(LoginActivity.getPages(activity).get(position));
        // Returning the view itself as the key is what lets isViewFromObject match pages by
        // identity.
        return LoginActivity.getPages(activity).get(position);
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    @Override
    public final void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public final Parcelable saveState() {
        // Null means nothing is kept across state saves, which matches the empty restoreState.
        return null;
    }

    @Override
    public final void startUpdate(View container) {
    }
}
