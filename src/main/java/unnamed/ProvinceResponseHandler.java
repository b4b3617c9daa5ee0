/*
 * Stores the province reply of an address request on the registration screen and rebuilds the
 * activity's address list from it. On failure it shows the reply's error and leaves the list
 * untouched. On success it clears and reuses the existing list, or creates one, then appends a
 * fresh AddressItemBean per reply item. Unlike CityResponseHandler it builds no adapter.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.dz.DzRegisterActivity;
import dy.util.MentionUtil;

import java.util.ArrayList;

public final class ProvinceResponseHandler extends Handler {
    final DzRegisterActivity activity;

    public ProvinceResponseHandler(DzRegisterActivity dzRegisterActivity) {
        this.activity = dzRegisterActivity;
    }

    public final void handleMessage(Message message) {
        super.handleMessage(message);
        // Stored before the success check, so even a failed reply replaces the previous one.
        // ProvinceRetryClickListener then opens the dialog if that reply's list is non-null.
        DzRegisterActivity.setAddressResp(this.activity, (AddressResp) message.obj);
        if (DzRegisterActivity.getAddressResp(this.activity).success != 1) {
            MentionUtil.showToast(this.activity, DzRegisterActivity.getAddressResp(this.activity).error);
            return;
        }
        // The same list object is kept across replies, so anything already holding it sees the new
        // rows.
        if (DzRegisterActivity.getAddressList(this.activity) == null) {
            DzRegisterActivity.setAddressList(this.activity, new ArrayList());
        } else {
            DzRegisterActivity.getAddressList(this.activity).clear();
        }
        int i = 0;
        while (true) {
            int i2 = i;
            if (i2 < DzRegisterActivity.getAddressResp(this.activity).list.size()) {
                AddressItemBean addressItemBean = new AddressItemBean();
                // Only province-level fields are copied; city_id and is_hot stay at their
                // defaults, unlike in the city copy.
                addressItemBean.province_id = DzRegisterActivity.getAddressResp(this.activity).list.get(i2).province_id;
                addressItemBean.country_id = DzRegisterActivity.getAddressResp(this.activity).list.get(i2).country_id;
                addressItemBean.title = DzRegisterActivity.getAddressResp(this.activity).list.get(i2).title;
                addressItemBean.is_show = DzRegisterActivity.getAddressResp(this.activity).list.get(i2).is_show;
                addressItemBean.order_index = DzRegisterActivity.getAddressResp(this.activity).list.get(i2).order_index;
                addressItemBean.status = DzRegisterActivity.getAddressResp(this.activity).list.get(i2).status;
                addressItemBean.addtime = DzRegisterActivity.getAddressResp(this.activity).list.get(i2).addtime;
                addressItemBean.is_list = DzRegisterActivity.getAddressResp(this.activity).list.get(i2).is_list;
                DzRegisterActivity.getAddressList(this.activity).add(addressItemBean);
                i = i2 + 1;
            } else {
                return;
            }
        }
    }
}
