/*
 * Click listener that closes the BonusDetailsActivity it holds by calling finish, without setting
 * a result for the caller.
 */
package unnamed;

import android.view.View;

import dy.job.BonusDetailsActivity;

public final class BonusDetailsBackListener implements View.OnClickListener {
    final BonusDetailsActivity activity;

    public BonusDetailsBackListener(BonusDetailsActivity bonusDetailsActivity) {
        this.activity = bonusDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }
}
