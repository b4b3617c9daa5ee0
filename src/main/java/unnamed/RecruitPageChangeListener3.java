package unnamed;

import android.support.v4.view.ViewPager;

import dy.dz.fragment.RecruitNewFragment;

/**
 * Keeps the banner dots in step with the selected page.
 */
public final class RecruitPageChangeListener3 implements ViewPager.OnPageChangeListener {
    final RecruitNewFragment fragment;

    public RecruitPageChangeListener3(RecruitNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // The position wraps onto the data size: with 3 items, page 7 selects dot 1. An empty list
        // makes the modulo throw.
        RecruitNewFragment.updateAdUpDotsFor(this.fragment, position % RecruitNewFragment.getAdUpData(this.fragment).size());
        // The raw position is stored, not the wrapped one.
        RecruitNewFragment.setAdUpIndex(this.fragment, position);
    }
}
