/*
 * Closes the keyword search screen by finishing SeekActivity when the bound view is clicked.
 */
package unnamed;

import android.view.View;

import dy.job.SeekActivity;

public final class SeekCloseListener implements View.OnClickListener {
    private final SeekActivity activity;

    public SeekCloseListener(final SeekActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
