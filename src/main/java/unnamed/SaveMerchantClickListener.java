/*
 * Gathers the merchant form into the activity's shared extra-info map and posts it to the server.
 * The handler from getScaleHandler receives the reply, which is parsed as BaseBean. The
 * view-to-key mapping mirrors CompanyInfoHandler, which fills these same views.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.MerchantInfoActivity;

public final class SaveMerchantClickListener implements View.OnClickListener
{
    final MerchantInfoActivity activity;
    
    public SaveMerchantClickListener(final MerchantInfoActivity merchantInfoActivity) {
        this.activity = merchantInfoActivity;
    }
    
    @Override
    public final void onClick(final View view) {
        // The title is read from the view named for city, and scale from the one named for town,
        // matching how CompanyInfoHandler filled them.
        MerchantInfoActivity.getExtraInfo(this.activity).put("title", MerchantInfoActivity.getCityView(this.activity).getText().toString().trim());
        MerchantInfoActivity.getExtraInfo(this.activity).put("scale", MerchantInfoActivity.getTownView(this.activity).getText().toString().trim());
        final String trim = MerchantInfoActivity.getStreetView(this.activity).getText().toString().trim();
        // City is put only when non-empty, so an empty field leaves any earlier value already in
        // the shared map.
        if (!TextUtils.isEmpty(trim)) {
            MerchantInfoActivity.getExtraInfo(this.activity).put("city", trim);
        }
        MerchantInfoActivity.getExtraInfo(this.activity).put("address", MerchantInfoActivity.getDetailEdit(this.activity).getText().toString().trim());
        MerchantInfoActivity.getExtraInfo(this.activity).put("description", MerchantInfoActivity.getContactEdit(this.activity).getText().toString().trim());
        MerchantInfoActivity.getExtraInfo(this.activity).put("street", MerchantInfoActivity.getAddressView(this.activity).getText().toString().trim());
        // The map type is always sent as "baidu", matching the baidu_map value
        // MapPickClickListener passes to the map screen.
        MerchantInfoActivity.getExtraInfo(this.activity).put("mapType", "baidu");
        // contact_id is added only when a contact is loaded; otherwise any earlier entry in the
        // map stays.
        if (MerchantInfoActivity.getContact(this.activity) != null) {
            MerchantInfoActivity.getExtraInfo(this.activity).put("contact_id", MerchantInfoActivity.getContact(this.activity).contact_id);
        }
        // The whole shared map is posted, so keys set elsewhere on it are sent as well.
        CommonController.getInstance().post("http://api.jobsite.example/company/modCompanyDetail", MerchantInfoActivity.getExtraInfo(this.activity), this.activity, MerchantInfoActivity.getScaleHandler(this.activity), BaseBean.class);
    }
}
