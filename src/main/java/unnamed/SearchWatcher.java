/*
 * Passes the full text of the watched field to SearchActivity.filterPositions after every change,
 * including deletions down to an empty string. The before and on-change callbacks are left empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import dy.activity.register.SearchActivity;

public final class SearchWatcher implements TextWatcher {
    final SearchActivity activity;

    public SearchWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable s) {
        SearchActivity.filterPositions(activity, s.toString());
    }
}
