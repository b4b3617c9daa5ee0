/*
 * Closes the DzMyInfoActivity given at construction whenever the view this listener is attached to
 * is clicked.
 */
package unnamed;

import android.view.View;

import dy.dz.DzMyInfoActivity;

public final class BackClickListener3 implements View.OnClickListener {
    final DzMyInfoActivity activity;

    public BackClickListener3(DzMyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
