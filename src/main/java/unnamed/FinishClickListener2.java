/*
 * Finishes the registration activity when the bound view is tapped, with no confirmation step.
 */
package unnamed;

import android.view.View;

import dy.dz.DzRegisterActivity;

public final class FinishClickListener2 implements View.OnClickListener {
    final DzRegisterActivity activity;

    public FinishClickListener2(DzRegisterActivity dzRegisterActivity) {
        this.activity = dzRegisterActivity;
    }

    public final void onClick(View view) {
        this.activity.finish();
    }
}
