/*
 * Save button handler: it refuses to send anything until a current point exists, then posts the
 * merchant id, map type, the coordinate text and the address text as form fields, with the reply
 * going to the activity's location handler.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.ResettingMerchantLocation;
import dy.util.MentionUtil;

import java.util.LinkedHashMap;

public final class LocationSaveClickListener implements View.OnClickListener {
    final ResettingMerchantLocation activity;

    public LocationSaveClickListener(ResettingMerchantLocation activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // With no current point the user gets a "please select a location" toast and nothing is
        // posted.
        if (ResettingMerchantLocation.getCurrentLatLng(this.activity) == null) {
            MentionUtil.showToast(this.activity, "请选择位置");
            return;
        }
        // LinkedHashMap keeps the fields in insertion order for the post.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("merchant_id", ResettingMerchantLocation.getMerchantId(this.activity));
        map.put("mapType", "baidu");
        // These are the text coordinates set by the single- and double-tap handlers, not the
        // current point itself.
        map.put("lat", ResettingMerchantLocation.getLatText(this.activity));
        map.put("lng", ResettingMerchantLocation.getLngText(this.activity));
        // The address is whatever the address view currently shows, trimmed; the search button
        // writes the typed address into that view.
        map.put("steet", ResettingMerchantLocation.getAddressText(this.activity).getText().toString().trim());
       CommonController.getInstance().post("https://api.recruit.example/User/updateError", map, this.activity, ResettingMerchantLocation.getLocationHandler(this.activity), BaseBean.class);

    }
}
