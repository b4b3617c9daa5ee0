/*
 * Fills the merchant info form from a CompanyInfoListResp delivered in message.obj. It stores the
 * response, and its contact list, on the activity before writing its fields into the views.
 * SaveMerchantClickListener reads the same views back into the same keys. The view-to-field
 * mapping therefore has to stay in step between the two, for example title into the city view and
 * scale into the town view.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import dy.bean.CompanyInfoListResp;
import dy.dz.MerchantInfoActivity;

public final class CompanyInfoHandler extends Handler
{
    final MerchantInfoActivity activity;
    
    public CompanyInfoHandler(final MerchantInfoActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void handleMessage(final Message message) {
        super.handleMessage(message);
        // Storing the response first matters: MapPickClickListener later reads baidu_map from this
        // stored object.
        MerchantInfoActivity.setCompanyInfo(this.activity, (CompanyInfoListResp)message.obj);
        // The title goes into the view named for city; the names do not follow the data.
        MerchantInfoActivity.getCityView(this.activity).setText(MerchantInfoActivity.getCompanyInfo(this.activity).title);
        MerchantInfoActivity.setContact(this.activity, MerchantInfoActivity.getCompanyInfo(this.activity).contactList);
        if (MerchantInfoActivity.getCompanyInfo(this.activity).industry != null) {
            MerchantInfoActivity.getDistrictView(this.activity).setText(MerchantInfoActivity.getCompanyInfo(this.activity).industry);
        }
        if (!TextUtils.isEmpty(MerchantInfoActivity.getCompanyInfo(this.activity).scale)) {
            MerchantInfoActivity.getTownView(this.activity).setText(MerchantInfoActivity.getCompanyInfo(this.activity).scale);
        }
        // An empty city leaves the street view blank with a hint, so nothing is saved for city
        // later.
        if (TextUtils.isEmpty(MerchantInfoActivity.getCompanyInfo(this.activity).city)) {
            MerchantInfoActivity.getStreetView(this.activity).setHint("\u8bf7\u9009\u62e9\u57ce\u5e02");
        }
        else {
            MerchantInfoActivity.getStreetView(this.activity).setText(MerchantInfoActivity.getCompanyInfo(this.activity).city);
        }
        MerchantInfoActivity.getDetailEdit(this.activity).setText(MerchantInfoActivity.getCompanyInfo(this.activity).address);
        // A non-empty street is shown in one color resource; otherwise fixed placeholder text is
        // shown in a different one.
        if (!TextUtils.isEmpty(MerchantInfoActivity.getCompanyInfo(this.activity).street)) {
            MerchantInfoActivity.getAddressView(this.activity).setText(MerchantInfoActivity.getCompanyInfo(this.activity).street);
            MerchantInfoActivity.getAddressView(this.activity).setTextColor(this.activity.getResources().getColor(2131099968));
        }
        else {
            MerchantInfoActivity.getAddressView(this.activity).setText("\u9009\u62e9\u5730\u56fe\u4f4d\u7f6e");
            MerchantInfoActivity.getAddressView(this.activity).setTextColor(this.activity.getResources().getColor(2131099967));
        }
        // Only a loaded contact is shown; without one the view keeps its text and only takes the
        // placeholder color.
        if (MerchantInfoActivity.getContact(this.activity) != null) {
            MerchantInfoActivity.getContactView(this.activity).setText(MerchantInfoActivity.getContact(this.activity).title);
            MerchantInfoActivity.getContactView(this.activity).setTextColor(this.activity.getResources().getColor(2131099968));
        }
        else {
            MerchantInfoActivity.getContactView(this.activity).setTextColor(this.activity.getResources().getColor(2131099967));
        }
        // The description goes into the view named for contact edit; SaveMerchantClickListener
        // reads it back as "description".
        MerchantInfoActivity.getContactEdit(this.activity).setText(MerchantInfoActivity.getCompanyInfo(this.activity).description);
    }
}
