/*
 * Closes the DzMyInfoActivity given at construction whenever the attached view is clicked.
 */
package unnamed;

import android.view.View;

import dy.dz.DzMyInfoActivity;

public final class CloseClickListener2 implements View.OnClickListener {
    final DzMyInfoActivity activity;

    public CloseClickListener2(DzMyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
