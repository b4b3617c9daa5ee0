/*
 * Closes the one-key job search screen when the view this listener is attached to is clicked, by
 * finishing the activity it was given.
 */
package unnamed;

import android.view.View;

import dy.job.OneKeyJobSearchActivity;

public final class BackClickListener11 implements View.OnClickListener {
    final OneKeyJobSearchActivity activity;

    public BackClickListener11(OneKeyJobSearchActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.activity.finish();
    }
}
