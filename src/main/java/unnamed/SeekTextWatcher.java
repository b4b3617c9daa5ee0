/*
 * Keeps SeekActivity's stored keyword in step with the search box and shows the clear icon after
 * any edit.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import dy.job.SeekActivity;

public final class SeekTextWatcher implements TextWatcher {
    private final SeekActivity activity;

    public SeekTextWatcher(final SeekActivity activity) {
        this.activity = activity;
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The keyword is read again from the edit box and trimmed, so "  java " is stored as
        // "java".
        SeekActivity.setKeyword(this.activity, SeekActivity.getKeywordEdit(this.activity).getText().toString().trim());
    }

    public final void afterTextChanged(Editable s) {
        SeekActivity.getClearImage(this.activity).setVisibility(View.VISIBLE);
    }
}
