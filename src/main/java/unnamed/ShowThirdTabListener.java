/*
 * Click handler that smoothly moves the view pager to page index 2 and marks tab 2 as selected,
 * keeping the pager and tab indicator in step.
 */
package unnamed;

import android.view.View;

import dy.dz.RemarkablePeopleActivity;

public final class ShowThirdTabListener implements View.OnClickListener {
    final RemarkablePeopleActivity activity;

    public ShowThirdTabListener(RemarkablePeopleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        RemarkablePeopleActivity.getViewPager(this.activity).setCurrentItem(2, true);
        RemarkablePeopleActivity.selectTab(this.activity, 2);
    }
}
