/*
 * Keeps the login activity's current page index in step with the pager by reporting each newly
 * selected page; the scroll and scroll-state callbacks do nothing.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import dy.job.LoginActivity;

public final class LoginPageChangeListener implements ViewPager.OnPageChangeListener {

    final LoginActivity activity;

    public LoginPageChangeListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public final void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public final void onPageSelected(int arg0) {
        // The position is reduced modulo the page count, so position 7 with 5 pages stores 2; the
        // page list must be non-empty because its size is the divisor.
        LoginActivity.setCurrentPage(activity, arg0 % LoginActivity.getPages(activity).size());
    }
}
