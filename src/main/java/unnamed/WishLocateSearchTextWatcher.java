/*
 * Drives the location screen from the search box after each text change. The trimmed text is
 * stored as the activity's city. When it is empty, the current map point is reverse-geocoded again
 * and the root layout is shown. Otherwise the root and empty views are hidden, the POI list is
 * cleared, paging is reset and a nearby search starts with the text as keyword.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;

import dy.dz.WishLocateActivity;

public final class WishLocateSearchTextWatcher
    implements TextWatcher
{
    final WishLocateActivity activity;

    public WishLocateSearchTextWatcher(WishLocateActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
        // Because the text is trimmed, input made only of spaces counts as empty and takes the
        // geocode branch.
        WishLocateActivity.setCity(activity, WishLocateActivity.getSearchEdit(activity).getText().toString().trim());
        if(TextUtils.isEmpty(WishLocateActivity.getCity(activity)))
        {
            ReverseGeoCodeOption option = new ReverseGeoCodeOption();
            option.location(WishLocateActivity.getCurrentPoint(activity));
            WishLocateActivity.getGeoCoder(activity).reverseGeoCode(option);
            WishLocateActivity.getRootLayout(activity).setVisibility(View.VISIBLE);
            return;
        } else
        {
            WishLocateActivity.getRootLayout(activity).setVisibility(View.GONE);
            WishLocateActivity.getEmptyView(activity).setVisibility(View.GONE);
            // The list and page counter are reset together, so the next result starts a fresh list
            // instead of appending to the previous search's entries.
            WishLocateActivity.getPoiInfos(activity).clear();
            WishLocateActivity.resetPageNum(activity);
            // The same trimmed text serves as both city and search keyword.
            WishLocateActivity.setKeyword(activity, WishLocateActivity.getCity(activity));
            WishLocateActivity.searchNearby(activity);
            return;
        }
    }

    /**
     * Only afterTextChanged reacts; the other two TextWatcher callbacks are left empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }
}
