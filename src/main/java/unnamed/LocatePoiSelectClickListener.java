/*
 * Confirms the POI chosen in the locate list. It checks that a row is selected, copies the place's
 * coordinates into the activity and asks the POI search for that place's details. The detail
 * result comes back asynchronously through the search's listener.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiDetailSearchOption;

import dy.dz.CreatMerchantByLocateActivity;

public final class LocatePoiSelectClickListener implements View.OnClickListener {
    final CreatMerchantByLocateActivity activity;

    public LocatePoiSelectClickListener(CreatMerchantByLocateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A negative selected position means nothing is chosen; an empty list is rejected too,
        // with a toast asking the user to pick a store.
        if (CreatMerchantByLocateActivity.getSelectedPosition(this.activity) < 0 || CreatMerchantByLocateActivity.getPoiList(this.activity).size() <= 0) {
            Toast.makeText(this.activity, "请选择一个门店", Toast.LENGTH_SHORT).show();
            return;
        }
        PoiInfo poiInfo = CreatMerchantByLocateActivity.getPoiList(this.activity).get(CreatMerchantByLocateActivity.getSelectedPosition(this.activity)).info;
        // Concatenating with an empty string turns the double into text; latitude goes to
        // setLocationText and longitude to setAddressText.
        CreatMerchantByLocateActivity.setLocationText(this.activity, "" + poiInfo.location.latitude);
        CreatMerchantByLocateActivity.setAddressText(this.activity, "" + poiInfo.location.longitude);
        PoiDetailSearchOption poiDetailSearchOption = new PoiDetailSearchOption();
        poiDetailSearchOption.poiUid(poiInfo.uid);
        CreatMerchantByLocateActivity.getPoiSearch(this.activity).searchPoiDetail(poiDetailSearchOption);
    }
}
