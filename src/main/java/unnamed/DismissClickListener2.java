/*
 * Closes the person-info activity's call dialog when the attached view is clicked.
 */
package unnamed;

import android.view.View;

import dy.dz.DzPersonInfoActivity;

public final class DismissClickListener2 implements View.OnClickListener {
    final DzPersonInfoActivity activity;

    public DismissClickListener2(DzPersonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DzPersonInfoActivity.getCallDialog(activity).dismiss();
    }
}
