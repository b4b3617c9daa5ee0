/*
 * Search button handler: it takes the typed street text, geocodes it within the current city,
 * falling back to Beijing when no city is set, and copies the text into the address view. The
 * geocode result comes back asynchronously through the geocoder, not through this method.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.baidu.mapapi.search.geocode.GeoCodeOption;

import dy.job.ResettingMerchantLocation;
import dy.util.KeyBoardUtil;
import dy.util.MentionUtil;

public final class LocationSearchClickListener implements View.OnClickListener {
    final ResettingMerchantLocation activity;

    public LocationSearchClickListener(ResettingMerchantLocation activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The fallback city is stored on the activity, so later searches keep using it.
        if (TextUtils.isEmpty(ResettingMerchantLocation.getCity(this.activity))) {
            ResettingMerchantLocation.setCity(this.activity, "北京");
        }
       ResettingMerchantLocation.setDistrict(this.activity,ResettingMerchantLocation.getStreetInput(this.activity).getText().toString().trim());
        // Empty input only shows a "please enter the store address" toast; the keyboard stays open
        // and nothing is geocoded.
        if (!TextUtils.isEmpty(ResettingMerchantLocation.getDistrict(this.activity))) {
           KeyBoardUtil.hideKeyBoard(this.activity);
            ResettingMerchantLocation.getGeoCoder(this.activity).geocode(new GeoCodeOption().city(ResettingMerchantLocation.getCity(this.activity)).address(ResettingMerchantLocation.getDistrict(this.activity)));
          ResettingMerchantLocation.getAddressText(this.activity).setText(ResettingMerchantLocation.getDistrict(this.activity));
            return;
        }
        MentionUtil.showToast(this.activity, "请输入门店地址");
    }
}
