/*
 * Receives an address-list response on the handler's thread and stores it on the activity. On
 * success it rebuilds the activity's shared address item list by copying each entry's province,
 * country, title, display, order, status, time and list fields into a new bean. On failure it
 * shows the response's error text as a toast and leaves the item list as it was.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.job.InputPersonalInfoActivity;
import dy.util.MentionUtil;

import java.util.ArrayList;

public final class AddressLoadHandler extends Handler {
    final InputPersonalInfoActivity activity;

    public AddressLoadHandler(InputPersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        // The response is stored first because every later step reads it back through the
        // activity, not from the message.
        InputPersonalInfoActivity.setAddressResp(this.activity, (AddressResp) message.obj);
        if (InputPersonalInfoActivity.getAddressResp(this.activity).success == 1) {
            // An existing list is cleared and reused rather than replaced, so a repeated response
            // does not append duplicates to it.
            if (InputPersonalInfoActivity.getAddressItems(this.activity) == null) {
                InputPersonalInfoActivity.setAddressItems(this.activity, new ArrayList());
            } else {
                InputPersonalInfoActivity.getAddressItems(this.activity).clear();
            }
            // An empty response list leaves the item list empty but not null.
            for (int i = 0; i < InputPersonalInfoActivity.getAddressResp(this.activity).list.size(); i++) {
                AddressItemBean bean = new AddressItemBean();
                bean.province_id=InputPersonalInfoActivity.getAddressResp(this.activity).list.get(i).province_id;
                bean.country_id=InputPersonalInfoActivity.getAddressResp(this.activity).list.get(i).country_id;
                bean.title = InputPersonalInfoActivity.getAddressResp(this.activity).list.get(i).title;
                bean.is_show=InputPersonalInfoActivity.getAddressResp(this.activity).list.get(i).is_show;
                bean.order_index=InputPersonalInfoActivity.getAddressResp(this.activity).list.get(i).order_index;
                bean.status=InputPersonalInfoActivity.getAddressResp(this.activity).list.get(i).status;
                bean.addtime=InputPersonalInfoActivity.getAddressResp(this.activity).list.get(i).addtime;
                bean.is_list=InputPersonalInfoActivity.getAddressResp(this.activity).list.get(i).is_list;
                InputPersonalInfoActivity.getAddressItems(this.activity).add(bean);
            }
            return;
        }
        MentionUtil.showToast(this.activity, InputPersonalInfoActivity.getAddressResp(this.activity).error);
    }
}
