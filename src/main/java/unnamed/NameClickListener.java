/*
 * Moves input focus to the activity's name edit field on every click, whichever view was passed
 * in.
 */
package unnamed;

import android.view.View;

import dy.job.InputPersonalInitActivity;

public final class NameClickListener implements View.OnClickListener {

    final InputPersonalInitActivity activity;

    public NameClickListener(InputPersonalInitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        InputPersonalInitActivity.getNameEdit(activity).requestFocus();
    }
}
