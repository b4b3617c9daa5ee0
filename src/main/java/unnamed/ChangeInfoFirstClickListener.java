/*
 * Click handler that, when its view is tapped, asks the ChangeInfoActivity it holds to open its
 * gender picker through the static showGenderPicker helper.
 */
package unnamed;

import android.view.View;

import dy.dz.ChangeInfoActivity;

public final class ChangeInfoFirstClickListener implements View.OnClickListener {
    final ChangeInfoActivity activity;

    public ChangeInfoFirstClickListener(ChangeInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ChangeInfoActivity.showGenderPicker(this.activity);
    }
}
