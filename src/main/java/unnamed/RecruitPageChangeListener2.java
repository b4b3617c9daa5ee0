package unnamed;

import android.support.v4.view.ViewPager;

import dy.dz.fragment.RecruitNewFragment;

/**
 * Keeps the dots of the lower banner on the shown page.
 */
public final class RecruitPageChangeListener2 implements ViewPager.OnPageChangeListener {
    final RecruitNewFragment fragment;

    public RecruitPageChangeListener2(RecruitNewFragment fragment) {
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
        // The poster pages wrap round, so the dot is the position modulo the number of ads.
        RecruitNewFragment.updateAdDownDotsFor(this.fragment, position % RecruitNewFragment.getAdDownData(this.fragment).size());
        RecruitNewFragment.setAdDownIndex(this.fragment, position);
    }
}
