/*
 * Click handler that finishes the EditPhotoSelectActivity it holds, regardless of which view was
 * clicked.
 */
package unnamed;

import android.view.View;

import dy.job.EditPhotoSelectActivity;

public final class FinishClickListener7 implements View.OnClickListener {

    final EditPhotoSelectActivity activity;

    public FinishClickListener7(EditPhotoSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0) {
        activity.finish();
    }
}
