/*
 * Click listener that closes the remarkable-people screen by calling finish on the activity it was
 * built with.
 */
package unnamed;

import android.view.View;

import dy.dz.RemarkablePeopleActivity;

public final class RemarkablePeopleFinishListener implements View.OnClickListener {
    final RemarkablePeopleActivity activity;

    public RemarkablePeopleFinishListener(RemarkablePeopleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
