/*
 * Receives the city-level address response. On success it slides the province list out and the
 * city list in, then copies each entry into a new bean, including city id and hot flag. It then
 * installs a fresh adapter whose taps go to AddressPickEvent, which completes the address choice.
 * On failure it shows the response's error as a toast and moves neither list.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.adapter.AddressAdapter;
import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.job.InputPersonalInfoActivity;
import dy.util.MentionUtil;

import java.util.ArrayList;
import java.util.List;

public final class CityListHandler2 extends Handler {
    final InputPersonalInfoActivity activity;
    public CityListHandler2(InputPersonalInfoActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        AddressResp addressResp = (AddressResp) message.obj;
        if (addressResp.success == 1) {
            // Both slides last 500 ms with no delay, and they start before the new adapter is
            // attached.
            InputPersonalInfoActivity.getAnimationController(this.activity).slideOut(InputPersonalInfoActivity.getProvinceList(this.activity), 500L, 0L);
            InputPersonalInfoActivity.getAnimationController(this.activity).slideIn(InputPersonalInfoActivity.getCityList(this.activity), 500L, 0L);
            // A new list is built for each response, so these city items are kept apart from the
            // activity's address item list.
            List<AddressItemBean> arrayList = new ArrayList<>();
            for (int i = 0; i < addressResp.list.size(); i++) {
                AddressItemBean addressItemBean = new AddressItemBean();
                addressItemBean.city_id=addressResp.list.get(i).city_id;
                addressItemBean.is_hot=addressResp.list.get(i).is_hot;
                addressItemBean.province_id=addressResp.list.get(i).province_id;
                addressItemBean.country_id=addressResp.list.get(i).country_id;
                addressItemBean.title = addressResp.list.get(i).title;
                addressItemBean.is_show=addressResp.list.get(i).is_show;
                addressItemBean.order_index=addressResp.list.get(i).order_index;
                addressItemBean.status=addressResp.list.get(i).status;
                addressItemBean.addtime=addressResp.list.get(i).addtime;
                addressItemBean.is_list=addressResp.list.get(i).is_list;
                arrayList.add(addressItemBean);
            }
            // Passing this handler gives the click event its route back to the activity.
            AddressAdapter addressAdapter = new AddressAdapter(this.activity, arrayList, new AddressPickEvent(this));
            InputPersonalInfoActivity.getCityList(this.activity).setAdapter(addressAdapter);
            return;
        }
        MentionUtil.showToast(this.activity, addressResp.error);
    }
}
