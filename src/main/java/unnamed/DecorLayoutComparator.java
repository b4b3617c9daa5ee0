/*
 * Sorts pager children so that non-decor views come before decor views, and views of the same kind
 * are ordered by ascending layout position.
 */
package unnamed;

import android.view.View;

import dy.autoviewpager.ViewPagerCompat;

import java.util.Comparator;

public final class DecorLayoutComparator implements Comparator<View> {
	@Override
	public final int compare(View lhs, View rhs) {
		final ViewPagerCompat.LayoutParams llp = (ViewPagerCompat.LayoutParams) lhs.getLayoutParams();
		final ViewPagerCompat.LayoutParams rlp = (ViewPagerCompat.LayoutParams) rhs.getLayoutParams();
		if (llp.isDecor != rlp.isDecor) {
			return llp.isDecor ? 1 : -1;
		}
		// Subtraction gives the order: positions 3 and 1 yield 2, so the left view sorts after the
		// right one.
		return llp.position - rlp.position;
	}
}
