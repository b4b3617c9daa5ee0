/*
 * Closes ChooseCardActivity on click by calling finish, without setting a result of its own.
 */
package unnamed;

import android.view.View;

import dy.dz.ChooseCardActivity;

public final class ChooseCardCloseListener implements View.OnClickListener {
    final ChooseCardActivity activity;
    public ChooseCardCloseListener(ChooseCardActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
