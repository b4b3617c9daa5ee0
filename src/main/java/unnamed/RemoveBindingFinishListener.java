/*
 * Click listener that closes the remove-binding screen by calling finish on the activity it was
 * built with.
 */
package unnamed;

import android.view.View;

import dy.dz.RemoveBindingActivity;

public final class RemoveBindingFinishListener implements View.OnClickListener {
    final RemoveBindingActivity activity;

    public RemoveBindingFinishListener(RemoveBindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
