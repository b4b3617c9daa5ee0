/*
 * Swallows long presses on the bound view. Returning true marks each long click as handled, so no
 * other long-click action follows.
 */
package unnamed;

import android.view.View;

import dy.job.SeekActivity;

public final class SeekLongClickListener implements View.OnLongClickListener {
    private final SeekActivity activity;

    public SeekLongClickListener(final SeekActivity activity) {
        this.activity = activity;
    }

    public final boolean onLongClick(View v) {
        return true;
    }
}
