/*
 * Click listener that closes the ChangeSelfActivity by calling finish, returning to the previous
 * screen without setting a result.
 */
package unnamed;

import android.view.View;

import dy.job.ChangeSelfActivity;

public final class ChangeSelfBackListener implements View.OnClickListener {
    final ChangeSelfActivity activity;

    public ChangeSelfBackListener(ChangeSelfActivity changeSelfActivity) {
        this.activity = changeSelfActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }
}
