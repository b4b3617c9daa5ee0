package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.DzSpecActivity;

/**
 * Closes the dialog it was built with, leaving any entered value unapplied.
 */
public final class PickerCancelClickListener implements View.OnClickListener {

    final DzSpecActivity activity;
    final Dialog dialog;

    public PickerCancelClickListener(final DzSpecActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
