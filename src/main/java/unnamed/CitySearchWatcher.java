/*
 * Filters the city list as the search text changes by passing the whole current text to
 * CityActivity.filterCities; the before and after callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import dy.job.CityActivity;

public final class CitySearchWatcher implements TextWatcher {
    final CityActivity activity;

    public CitySearchWatcher(CityActivity activity) {
        this.activity = activity;
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any exception from filtering is logged under the CityActivity tag instead of escaping
        // the text-change callback.
        try {
            CityActivity.filterCities(this.activity, s.toString());
        } catch (Exception e) {
            Log.e("CityActivity", e.toString());
        }
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public final void afterTextChanged(Editable s) {
    }
}
