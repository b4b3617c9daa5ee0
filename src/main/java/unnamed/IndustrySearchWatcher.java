/*
 * Feeds every edit of the watched text to the IndustryActivity adapter's doSearch as a full
 * string, once the change has been applied. Edits made while the adapter is still null are
 * ignored, and the other two callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import dy.activity.register.IndustryActivity;

/**
 * search watcher
 */
public final class IndustrySearchWatcher implements TextWatcher {
    final IndustryActivity activity;

    public IndustrySearchWatcher(IndustryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (IndustryActivity.getIndustryAdapter(activity) != null) {
            IndustryActivity.getIndustryAdapter(activity).doSearch(s.toString());
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
