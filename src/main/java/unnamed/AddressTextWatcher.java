/*
 * Turns text typed into the job map screen's address field into a forward geocode request. Each
 * edit with non-blank text fills the activity's shared geocode option with the trimmed text and a
 * city, then hands it to the activity's geocoder, whose result arrives later through the
 * geocoder's listener.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import dy.job.FindJobByMapActivity;

public final class AddressTextWatcher implements TextWatcher {

    final FindJobByMapActivity activity;

    public AddressTextWatcher(FindJobByMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Blank or whitespace-only text sends nothing, so clearing the field leaves the map where
        // it is.
        if (!TextUtils.isEmpty(s.toString().trim())) {
            FindJobByMapActivity.getGeoCodeOption(activity).address(s.toString().trim());
            // With no city name on the activity yet, a fixed default city is used so the request
            // still carries one.
            if (!TextUtils.isEmpty(FindJobByMapActivity.getCityName(activity))) {
                FindJobByMapActivity.getGeoCodeOption(activity).city(FindJobByMapActivity.getCityName(activity));
            } else {
                FindJobByMapActivity.getGeoCodeOption(activity).city("北京");
            }
            // The same option object is reused on every edit, so each request overwrites the
            // previous address and city.
            FindJobByMapActivity.getGeoCoder(activity).geocode(FindJobByMapActivity.getGeoCodeOption(activity));
        }
    }
}
