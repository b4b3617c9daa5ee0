/*
 * Drives the location screen from its search box, storing the trimmed text with setCityName after
 * each edit. Empty text returns, depending on getViewState, either to the search layout, refreshed
 * by a reverse geocode of the current point, or to the list layout. Non-empty text hides both
 * layouts and the empty view, clears the shared list and starts a fresh keyword search.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;

import dy.dz.ChangeWishLocateActivity;

public final class WishLocateTextWatcher implements TextWatcher {
    final ChangeWishLocateActivity activity;

    public WishLocateTextWatcher(ChangeWishLocateActivity activity) {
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
        ChangeWishLocateActivity.setCityName(this.activity, ChangeWishLocateActivity.getSearchEdit(this.activity).getText().toString().trim());
        if (TextUtils.isEmpty(ChangeWishLocateActivity.getCityName(this.activity))) {
            // With view state 1, clearing the box re-geocodes the stored current point so the
            // nearby list is rebuilt; any other state just shows the list layout.
            if (ChangeWishLocateActivity.getViewState(this.activity) == 1) {
                ChangeWishLocateActivity.getSearchLayout(this.activity).setVisibility(View.VISIBLE);
                ChangeWishLocateActivity.getListLayout(this.activity).setVisibility(View.GONE);
                ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
                reverseGeoCodeOption.location(ChangeWishLocateActivity.getCurrentPoint(this.activity));
                ChangeWishLocateActivity.getGeoCoder(this.activity).reverseGeoCode(reverseGeoCodeOption);
            } else {
                ChangeWishLocateActivity.getSearchLayout(this.activity).setVisibility(View.GONE);
                ChangeWishLocateActivity.getListLayout(this.activity).setVisibility(View.VISIBLE);
            }
            return;
        }
        ChangeWishLocateActivity.getSearchLayout(this.activity).setVisibility(View.GONE);
        ChangeWishLocateActivity.getListLayout(this.activity).setVisibility(View.GONE);
        ChangeWishLocateActivity.getEmptyView(this.activity).setVisibility(View.GONE);
        // The list is cleared, and the adapter notified if one exists yet, so entries and any
        // loading row from the previous search disappear before the new search starts.
        ChangeWishLocateActivity.getPoiList(this.activity).clear();
        if (ChangeWishLocateActivity.getPoiAdapter(this.activity) != null) {
            ChangeWishLocateActivity.getPoiAdapter(this.activity).notifyDataSetChanged();
        }
        // Paging is reset and the text is copied into the search keywords before searchPoi is
        // called, so every edit starts a new search from scratch.
        ChangeWishLocateActivity.resetPaging(this.activity);
        ChangeWishLocateActivity.setSearchKeyWords(this.activity, ChangeWishLocateActivity.getCityName(this.activity));
        ChangeWishLocateActivity.searchPoi(this.activity);
    }
}
