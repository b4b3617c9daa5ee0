/*
 * Click listener that closes the ChangeResumeTitleActivity by calling finish without setting a
 * result, discarding any unsaved text in the field.
 */
package unnamed;

import android.view.View;

import dy.job.ChangeResumeTitleActivity;

public final class ChangeResumeTitleBackListener implements View.OnClickListener {
    final ChangeResumeTitleActivity activity;

    public ChangeResumeTitleBackListener(ChangeResumeTitleActivity changeResumeTitleActivity) {
        this.activity = changeResumeTitleActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }
}
