/*
 * Receives an address response on the thread whose Looper this handler was created on. On success
 * it slides InputPersonalInfoActivity's province and city lists out and the district list in. It
 * then fills the district list with one AddressItemBean per returned entry, and a
 * CityItemClickListener holding this handler receives the clicks. On failure it shows a toast.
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

public final class CityHandler extends Handler {

    final InputPersonalInfoActivity activity;

    public CityHandler(InputPersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        // message.obj must be an AddressResp, or this cast throws ClassCastException.
        AddressResp resp = (AddressResp) message.obj;
        if (resp.success == 1) {
            // Both the province and city lists slide out and the district list slides in, each
            // call with 500L and 0L, before the new adapter is attached.
            InputPersonalInfoActivity.getAnimationController(activity).slideOut(InputPersonalInfoActivity.getProvinceList(activity), 500L, 0L);
            InputPersonalInfoActivity.getAnimationController(activity).slideOut(InputPersonalInfoActivity.getCityList(activity), 500L, 0L);
            InputPersonalInfoActivity.getAnimationController(activity).slideIn(InputPersonalInfoActivity.getDistrictList(activity), 500L, 0L);
            List<AddressItemBean> addressItemBeanList = new ArrayList<>();

            // Copies ten fields of each entry into a fresh bean in the same order, so three
            // entries give three beans and an empty list gives an empty adapter.
            for (int i = 0; i < resp.list.size(); ++i) {
                AddressItemBean bean = new AddressItemBean();
                bean.city_id = resp.list.get(i).city_id;
                bean.is_hot = resp.list.get(i).is_hot;
                bean.province_id = resp.list.get(i).province_id;
                bean.country_id = resp.list.get(i).country_id;
                bean.title = resp.list.get(i).title;
                bean.is_show = resp.list.get(i).is_show;
                bean.order_index = resp.list.get(i).order_index;
                bean.status = resp.list.get(i).status;
                bean.addtime = resp.list.get(i).addtime;
                bean.is_list = resp.list.get(i).is_list;
                addressItemBeanList.add(bean);
            }

            AddressAdapter adapter = new AddressAdapter(activity, addressItemBeanList, new CityItemClickListener(this));
            InputPersonalInfoActivity.getDistrictList(activity).setAdapter(adapter);
        } else {
            // The toast text is read from the response returned by the activity's getAddressResp,
            // not from resp.
            MentionUtil.showToast(activity, InputPersonalInfoActivity.getAddressResp(activity).error);
        }

    }
}
