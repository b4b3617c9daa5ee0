/*
 * Sorts pager item records by ascending position, by subtracting the two positions.
 */
package unnamed;

import java.util.Comparator;

public final class ItemPositionComparator implements Comparator<ViewPagerItemInfo> {
	@Override
	public final int compare(ViewPagerItemInfo lhs, ViewPagerItemInfo rhs) {
		return lhs.position - rhs.position;
	}
}
