/*
 * Click listener that closes the ChanceListActivity it holds by calling finish, returning to the
 * screen that started it.
 */
package unnamed;

import android.view.View;

import dy.job.ChanceListActivity;

public final class ChanceListBackListener implements View.OnClickListener {
    final ChanceListActivity activity;

    public ChanceListBackListener(ChanceListActivity chanceListActivity) {
        this.activity = chanceListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }
}
