/*
 * Finishes the sent-lucky-money activity when its close view is clicked.
 */
package unnamed;

import android.view.View;

import dy.job.LuckyMoneySentActivity;

public final class LuckyMoneySentCloseListener implements View.OnClickListener {

    final LuckyMoneySentActivity activity;

    public LuckyMoneySentCloseListener(LuckyMoneySentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
