/*
 * After each edit of the watched SchoolExpActivity field, rewrites the word_count label with the
 * word_count string resource formatted with the text length. The length counts characters, not
 * words, so "abc de" shows 6.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.peldavik.base.ui.view.font.FontTextView;

import dy.activity.register.SchoolExpActivity;

/**
 * Watcher which refresh the word_count Text
 */

public final class SchoolExpWordCountWatcher implements TextWatcher {
    final SchoolExpActivity activity;

    public SchoolExpWordCountWatcher(SchoolExpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        ((FontTextView) activity.findViewById(R.id.word_count)).setText(activity.getResources().getString(R.string.word_count, s.length()));
    }
}
