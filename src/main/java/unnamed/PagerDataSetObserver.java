/*
 * Connects a pager adapter's data-set notifications to the pager: a change and an invalidation
 * both call dataSetChanged on the same ViewPagerCompat.
 */
package unnamed;

import android.database.DataSetObserver;

import dy.autoviewpager.ViewPagerCompat;

public final class PagerDataSetObserver extends DataSetObserver {
	
	final ViewPagerCompat viewPager;
	
	private PagerDataSetObserver(ViewPagerCompat viewPager) {
		super();
		this.viewPager = viewPager;
	}

	/**
	 * Public entry point whose byte argument is ignored; it delegates to the private constructor.
	 */
	public PagerDataSetObserver(ViewPagerCompat viewPager, byte unused) {
		this(viewPager);
	}

	@Override
	public final void onChanged() {
		viewPager.dataSetChanged();
	}

	@Override
	public final void onInvalidated() {
		viewPager.dataSetChanged();
	}
}
