/*
 * Click listener for the resume screen whose onClick does nothing, so a click on its view has no
 * effect.
 */
package unnamed;

import android.view.View;

import dy.dz.ResumeActivity;

public final class ResumeEmptyClickListener implements View.OnClickListener {
    final ResumeActivity activity;

    public ResumeEmptyClickListener(ResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
    }
}
