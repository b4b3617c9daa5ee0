/*
 * On click, cancels the activity's address dialog rather than dismissing it, so any cancel
 * listener on that dialog fires.
 */
package unnamed;

import android.view.View;

import dy.job.InputPersonalInfoActivity;

public final class CancelPickerClickListenerAlt implements View.OnClickListener {
    final InputPersonalInfoActivity activity;

    public CancelPickerClickListenerAlt(InputPersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        InputPersonalInfoActivity.getAddressDialog(this.activity).cancel();
    }
}
