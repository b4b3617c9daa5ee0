/*
 * Item callback for the first page of the assign dialog, whose two entries AppointmentDataHandler
 * builds. It records the entry's status as the page id, which SubmitInterviewClickListener sends
 * as distr_type. Status 1 restores the response's merchant id and closes the dialog. Any other
 * status slides to the second list, fills it from the invite response's merchants and hands picks
 * to MerchantPickListener.
 */
package unnamed;

import android.util.Log;

import dy.adapter.AddressAdapter;
import dy.bean.AddressItemBean;
import dy.dz.ChatAppointmentDetailActivity;

import java.util.ArrayList;
import java.util.List;

public final class MerchantSelectListener implements AddressAdapter.AddressItemClickEvent {

    final ChatAppointmentDetailActivity activity;

    public MerchantSelectListener(ChatAppointmentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void eventType(AddressItemBean addressItemBean) {
        ChatAppointmentDetailActivity.setPageId(activity, addressItemBean.status);
        // Status is dereferenced without a null check; both entries built in
        // AppointmentDataHandler set it.
        if (addressItemBean.status.equals("1")) {
            ChatAppointmentDetailActivity.setRemark(activity, ChatAppointmentDetailActivity.getInviteResp(activity).list.merchant_id);
            ChatAppointmentDetailActivity.getCategoryText(activity).setText(addressItemBean.title);
            ChatAppointmentDetailActivity.getAssignDialog(activity).dismiss();
        } else {
            // The two 500 slides run together, moving the primary list out and the secondary list
            // in.
            ChatAppointmentDetailActivity.getAnimationController(activity).slideOut(ChatAppointmentDetailActivity.getPrimaryList(activity), 500, 0);
            ChatAppointmentDetailActivity.getAnimationController(activity).slideIn(ChatAppointmentDetailActivity.getSecondaryList(activity), 500, 0);

            // Each merchant becomes an AddressItemBean with only title and merchant_id set, so
            // three merchants give three rows with no status.
            List<AddressItemBean> addressCityItems = new ArrayList<>();
            for (int i = 0; i < ChatAppointmentDetailActivity.getInviteResp(activity).list.merchants.size(); i++) {
                AddressItemBean itemBean = new AddressItemBean();
                itemBean.title = ChatAppointmentDetailActivity.getInviteResp(activity).list.merchants.get(i).full_name;
                itemBean.merchant_id = ChatAppointmentDetailActivity.getInviteResp(activity).list.merchants.get(i).merchant_id;
                addressCityItems.add(itemBean);
            }
            Log.i("aab", "addressCityItems.size() = " + addressCityItems.size());
            AddressAdapter addressAdapter = new AddressAdapter(activity, addressCityItems,
                    new MerchantPickListener(this));
            ChatAppointmentDetailActivity.getSecondaryList(activity).setAdapter(addressAdapter);
        }
    }
}
