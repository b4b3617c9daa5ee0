/*
 * Click handler that, when its view is tapped, asks the ChangeInfoActivity it holds to open its
 * birthday picker through the static showBirthdayPicker helper.
 */
package unnamed;

import android.view.View;

import dy.dz.ChangeInfoActivity;

public final class ChangeInfoSecondClickListener implements View.OnClickListener {
    final ChangeInfoActivity activity;

    public ChangeInfoSecondClickListener(ChangeInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ChangeInfoActivity.showBirthdayPicker(this.activity);
    }
}
