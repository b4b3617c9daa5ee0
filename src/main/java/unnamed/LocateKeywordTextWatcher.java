/*
 * Reruns the place search on the locate screen each time the search box text changes. The trimmed
 * text is stored as the previous keyword and decides the mode. An empty box falls back to a nearby
 * search around the current map point, and any other text becomes the keyword for a city search.
 * Both paths first clear the shown POI list and reset the page index, so results start again from
 * the first page.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import dy.dz.CreatMerchantByLocateActivity;

public final class LocateKeywordTextWatcher implements TextWatcher {
    final CreatMerchantByLocateActivity activity;

    public LocateKeywordTextWatcher(CreatMerchantByLocateActivity creatMerchantByLocateActivity) {
        this.activity = creatMerchantByLocateActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Reads the box through the activity rather than the passed Editable, trimming so that
        // spaces alone count as empty.
        CreatMerchantByLocateActivity.setPreviousKeyword(this.activity, CreatMerchantByLocateActivity.getSearchInput(this.activity).getText().toString().trim());
        if (TextUtils.isEmpty(CreatMerchantByLocateActivity.getPreviousKeyword(this.activity))) {
            CreatMerchantByLocateActivity.getPoiList(this.activity).clear();
            CreatMerchantByLocateActivity.resetPageIndex(this.activity);
            CreatMerchantByLocateActivity.markSearchPending(this.activity);
            CreatMerchantByLocateActivity.getNearbySearchOption(this.activity).location(CreatMerchantByLocateActivity.getCurrentPoint(this.activity));
            // The stored keyword is used when set, otherwise the industry title, so the nearby
            // search still gets a keyword when the industry title is present.
            if (!TextUtils.isEmpty(CreatMerchantByLocateActivity.getKeyword(this.activity))) {
                CreatMerchantByLocateActivity.getNearbySearchOption(this.activity).keyword(CreatMerchantByLocateActivity.getKeyword(this.activity));
            } else {
                CreatMerchantByLocateActivity.getNearbySearchOption(this.activity).keyword(CreatMerchantByLocateActivity.getIndustryTitle(this.activity));
            }
            CreatMerchantByLocateActivity.getNearbySearchOption(this.activity).pageNum(CreatMerchantByLocateActivity.getPageIndex(this.activity));
            // Uses the same radius of 5000 and 20 results per page as the map touch search.
            CreatMerchantByLocateActivity.getNearbySearchOption(this.activity).radius(5000);
            CreatMerchantByLocateActivity.getNearbySearchOption(this.activity).pageCapacity(20);
            CreatMerchantByLocateActivity.getPoiSearch(this.activity).searchNearby(CreatMerchantByLocateActivity.getNearbySearchOption(this.activity));
            return;
        }
        CreatMerchantByLocateActivity.getPoiList(this.activity).clear();
        CreatMerchantByLocateActivity.resetPageIndex(this.activity);
        // The typed text becomes the keyword that later nearby searches, such as the map touch
        // one, also read.
        CreatMerchantByLocateActivity.setKeyword(this.activity, CreatMerchantByLocateActivity.getPreviousKeyword(this.activity));
        CreatMerchantByLocateActivity.searchCity(this.activity);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
