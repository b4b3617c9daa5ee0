/*
 * Handles keys on the registration screen's address dialog. Back either steps from the second list
 * level to the first with a slide animation, or cancels the dialog when already at the first
 * level.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import dy.dz.DzRegisterActivity;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    final DzRegisterActivity activity;

    public BackKeyListener(DzRegisterActivity dzRegisterActivity) {
        this.activity = dzRegisterActivity;
    }

    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Key code 4 is KeyEvent.KEYCODE_BACK.
        if (i == 4) {
            if (DzRegisterActivity.isSecondLevel(this.activity)) {
                // The view from getProvinceList is the one CityResponseHandler fills with cities,
                // so it slides away here and the first-level view returns.
                DzRegisterActivity.getAnimationController(this.activity).slideRightOut(DzRegisterActivity.getProvinceList(this.activity), 1000, 0);
                DzRegisterActivity.getAnimationController(this.activity).slideLeftIn(DzRegisterActivity.getCityList(this.activity), 1000, 0);
                // Clearing the flag makes the next back press cancel the dialog.
                DzRegisterActivity.resetSecondLevel(this.activity);
            } else {
                dialogInterface.cancel();
            }
        }
        // This returns true for every key code, so no key reaches the dialog's default handling.
        return true;
    }
}
