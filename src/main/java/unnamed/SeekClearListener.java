/*
 * Empties the keyword box and hides the clear icon when clicked.
 */
package unnamed;

import android.view.View;

import dy.job.SeekActivity;

public final class SeekClearListener implements View.OnClickListener {
    private final SeekActivity activity;

    public SeekClearListener(final SeekActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SeekActivity.getKeywordEdit(this.activity).setText("");
        // The icon is hidden after setText because setText fires any attached watcher, and
        // SeekTextWatcher.afterTextChanged would show the icon again.
        SeekActivity.getClearImage(this.activity).setVisibility(View.GONE);
    }
}
