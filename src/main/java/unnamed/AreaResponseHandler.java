/*
 * Turns an address response for the chosen district into the area list shown in the picker's
 * right-hand column. On success it slides the left list out, slides the right list in, and fills
 * the right list with copies of the response items. On failure it shows a toast instead.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.adapter.AddressAdapter;
import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.job.OneKeyJobSearchActivity;
import dy.util.MentionUtil;

import java.util.ArrayList;
import java.util.List;

public final class AreaResponseHandler extends Handler {
    final OneKeyJobSearchActivity activity;

    public AreaResponseHandler(OneKeyJobSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // msg.obj must be an AddressResp, or this cast throws a ClassCastException.
        AddressResp addressResp = (AddressResp) msg.obj;
        if (addressResp.success == 1) {
            // Both animations run for 500 ms with no delay, so the two columns swap places at the
            // same moment.
            OneKeyJobSearchActivity.getAnimationController(activity).slideOut(OneKeyJobSearchActivity.getLeftListView(activity), 500L, 0L);
            OneKeyJobSearchActivity.getAnimationController(activity).slideIn(OneKeyJobSearchActivity.getRightListView(activity), 500L, 0L);
            List<AddressItemBean> beanList = new ArrayList<AddressItemBean>();
            // Each item is copied field by field into a new bean, so the adapter holds its own
            // list rather than the response's list.
            for (int i = 0; i < addressResp.list.size(); i++) {
                AddressItemBean bean = new AddressItemBean();
                bean.area_id = addressResp.list.get(i).area_id;
                bean.district_id = addressResp.list.get(i).district_id;
                bean.city_id = addressResp.list.get(i).city_id;
                bean.is_hot = addressResp.list.get(i).is_hot;
                bean.province_id = addressResp.list.get(i).province_id;
                bean.country_id = addressResp.list.get(i).country_id;
                bean.title = addressResp.list.get(i).title;
                bean.is_show = addressResp.list.get(i).is_show;
                bean.order_index = addressResp.list.get(i).order_index;
                bean.status = addressResp.list.get(i).status;
                bean.addtime = addressResp.list.get(i).addtime;
                bean.is_list = addressResp.list.get(i).is_list;
                beanList.add(bean);
            }
            // The adapter is given an item click listener that wraps this handler.
            AddressAdapter adapter = new AddressAdapter(activity, beanList, new AreaItemClickListener(this));
            OneKeyJobSearchActivity.getRightListView(activity).setAdapter(adapter);
        } else {
            // A null list means no area exists for the district. Otherwise the error text is read
            // from the activity's stored address response, not from the message that just arrived.
            if (addressResp.list == null) {
                MentionUtil.showToast(activity, "暂无此商圈");
            } else {
                MentionUtil.showToast(activity, OneKeyJobSearchActivity.getAddressResp(activity).error);
            }
        }
    }
}
