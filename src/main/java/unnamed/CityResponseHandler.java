/*
 * Turns the city reply of an address request into a tappable list in the registration screen's
 * address dialog. On failure it shows the reply's error and leaves the views as they are. On
 * success it swaps which list view is visible and fills the getProvinceList view with the cities,
 * wiring each row to a CityItemClickListener that finishes the pick. message.obj must be an
 * AddressResp.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.adapter.AddressAdapter;
import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.dz.DzRegisterActivity;
import dy.util.MentionUtil;

import java.util.ArrayList;

public final class CityResponseHandler extends Handler {
    final DzRegisterActivity activity;

    public CityResponseHandler(DzRegisterActivity dzRegisterActivity) {
        this.activity = dzRegisterActivity;
    }

    public final void handleMessage(Message message) {
        super.handleMessage(message);
        AddressResp addressResp = (AddressResp) message.obj;
        if (addressResp.success != 1) {
            MentionUtil.showToast(this.activity, addressResp.error);
            return;
        }
        // The view from getProvinceList comes in and then holds the cities, which is the level
        // BackKeyListener steps back from.
        DzRegisterActivity.getAnimationController(this.activity).slideOut(DzRegisterActivity.getCityList(this.activity), 500, 0);
        DzRegisterActivity.getAnimationController(this.activity).slideIn(DzRegisterActivity.getProvinceList(this.activity), 500, 0);
        // A fresh list each time, so a second reply replaces the rows instead of appending to
        // them.
        ArrayList arrayList = new ArrayList();
        int i = 0;
        while (true) {
            int i2 = i;
            // Copies each item field by field into a new AddressItemBean, in reply order. An empty
            // reply list gives an adapter with no rows.
            if (i2 < addressResp.list.size()) {
                AddressItemBean addressItemBean = new AddressItemBean();
                addressItemBean.city_id = addressResp.list.get(i2).city_id;
                addressItemBean.is_hot = addressResp.list.get(i2).is_hot;
                addressItemBean.province_id = addressResp.list.get(i2).province_id;
                addressItemBean.country_id = addressResp.list.get(i2).country_id;
                addressItemBean.title = addressResp.list.get(i2).title;
                addressItemBean.is_show = addressResp.list.get(i2).is_show;
                addressItemBean.order_index = addressResp.list.get(i2).order_index;
                addressItemBean.status = addressResp.list.get(i2).status;
                addressItemBean.addtime = addressResp.list.get(i2).addtime;
                addressItemBean.is_list = addressResp.list.get(i2).is_list;
                arrayList.add(addressItemBean);
                i = i2 + 1;
            } else {
                // The adapter is attached only after every row is built.
                DzRegisterActivity.getProvinceList(this.activity).setAdapter(new AddressAdapter(this.activity, arrayList, new CityItemClickListener(this)));
                return;
            }
        }
    }
}
