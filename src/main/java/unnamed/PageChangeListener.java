/*
 * Keeps an indicator in step with a ViewPager. Each selected page highlights the indicator at that
 * index modulo pageCount, and the raw index is recorded separately. Scroll and scroll-state
 * callbacks do nothing.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import dy.fragment.FindJobNewFragment;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    final FindJobNewFragment fragment;
    final int pageCount;

    public PageChangeListener(FindJobNewFragment fragment, int pageCount) {
        this.fragment = fragment;
        this.pageCount = pageCount;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public final void onPageSelected(int arg0) {
        // The modulo maps any index back into range: with 4 pages, page 9 selects indicator 1. A
        // pageCount of 0 throws ArithmeticException here.
        FindJobNewFragment.selectPageIndicator(fragment, arg0 % pageCount);
        FindJobNewFragment.setSelectedIndicator(fragment, arg0);
    }
}
