/*
 * Cancels the registration screen's address dialog on tap. The dialog is fetched at click time, so
 * it is whichever one the activity holds then.
 */
package unnamed;

import android.view.View;

import dy.dz.DzRegisterActivity;

public final class LoadingCancelClickListener implements View.OnClickListener {
    final DzRegisterActivity activity;

    public LoadingCancelClickListener(DzRegisterActivity dzRegisterActivity) {
        this.activity = dzRegisterActivity;
    }

    public final void onClick(View view) {
        DzRegisterActivity.getAddressDialog(this.activity).cancel();
    }
}
