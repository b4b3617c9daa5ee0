/*
 * Supplies the coupon screen's view pager with pages and tab titles taken from two lists held by
 * the activity. The count, the fragments and the titles are all read again on every call.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import dy.activity.CouponActivity;

public final class CouponPagerAdapter extends FragmentPagerAdapter {

    final CouponActivity activity;

    public CouponPagerAdapter(CouponActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public final Fragment getItem(int position) {
        // The position indexes the activity's fragment list. Because getCount reads the size of
        // that same list, the pager asks only for positions 0 to size-1.
        return (Fragment) CouponActivity.getFragments(activity).get(position);
    }

    @Override
    public final int getCount() {
        return CouponActivity.getFragments(activity).size();
    }

    @Override
    public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    @Nullable
    public final CharSequence getPageTitle(int position) {
        // The titles list is indexed by the same position as the fragments, so it must have an
        // entry for every fragment or get will throw.
        return (CharSequence) CouponActivity.getTitles(activity).get(position);
    }
}
