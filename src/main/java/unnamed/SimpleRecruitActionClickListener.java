/*
 * Click listener that asks SimpleReruitActivity to show its delete dialog through the static
 * showDeleteDialog helper.
 */
package unnamed;

import android.view.View;

import dy.dz.SimpleReruitActivity;

public final class SimpleRecruitActionClickListener implements View.OnClickListener {
    final SimpleReruitActivity activity;

    public SimpleRecruitActionClickListener(SimpleReruitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SimpleReruitActivity.showDeleteDialog(this.activity);
    }
}
