/*
 * Keeps the tab indicator and tab colours of InterviewActivityV2 in step with the pager's selected
 * page. On each selection it picks the indicator's start x from the stored page index and animates
 * to the new tab. It then recolours the tabs and saves the new index for the next call.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import dy.dz.InterviewActivityV2;

public final class InterviewPageChangeListener implements ViewPager.OnPageChangeListener {

    final InterviewActivityV2 activity;

    public InterviewPageChangeListener(InterviewActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public final void onPageSelected(int position) {
        try {
            switch (position) {
                case 0:
                    // Page 0 always animates from the second tab's x to 0, whichever page was
                    // shown before.
                    InterviewActivityV2.animateIndicator(activity, InterviewActivityV2.getSecondTabX(activity), 0);
                    InterviewActivityV2.applyTabColors(activity, 0);
                    break;
                case 1:
                    // Coming from page 0 (0 < 1), the indicator starts at the start offset. Coming
                    // back from page 2, it starts at the third tab's x.
                    if (InterviewActivityV2.getPageIndex(activity) < position) {
                        InterviewActivityV2.animateIndicator(activity, InterviewActivityV2.getStartOffset(activity), InterviewActivityV2.getSecondTabX(activity));
                    } else {
                        InterviewActivityV2.animateIndicator(activity, InterviewActivityV2.getThirdTabX(activity), InterviewActivityV2.getSecondTabX(activity));
                    }
                    InterviewActivityV2.applyTabColors(activity, 1);
                    break;
                case 2:
                    // Only arriving from a lower page animates, from the second tab to the third.
                    // Otherwise only the colours change.
                    if (InterviewActivityV2.getPageIndex(activity) < position) {
                        InterviewActivityV2.animateIndicator(activity, InterviewActivityV2.getSecondTabX(activity), InterviewActivityV2.getThirdTabX(activity));
                    }
                    InterviewActivityV2.applyTabColors(activity, 2);
                    break;
            }
            InterviewActivityV2.setPageIndex(activity, position);
        } catch (Exception e) {
            return;
        }
    }


}
