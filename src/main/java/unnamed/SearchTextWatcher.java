package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.peldavik.base.ui.view.navigation.SearchNavigationView;

/**
 * Shows the clear icon while the search field holds text and hides it when the field is empty.
 */
public final class SearchTextWatcher implements TextWatcher {
    final SearchNavigationView navigationView;

    public SearchTextWatcher(SearchNavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        SearchNavigationView.getCleanIcon(navigationView).setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
