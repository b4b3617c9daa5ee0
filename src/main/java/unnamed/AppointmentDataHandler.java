/*
 * Handler that receives an InviteInterResp in msg.obj and copies it into the appointment
 * activity's form. On success with a non-null list, it requests the position list and fills the
 * title, salary, contact, phone and address views from the non-empty fields. It also builds a
 * two-entry assignment choice list and defaults the remark to the response's merchant id. On
 * failure it sets a default salary and shows the server message as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import dy.bean.AddressItemBean;
import dy.bean.InviteInterResp;
import dy.dz.ChatAppointmentDetailActivity;
import dy.util.MentionUtil;

import java.util.ArrayList;

public final class AppointmentDataHandler extends Handler {

    final ChatAppointmentDetailActivity activity;

    public AppointmentDataHandler(ChatAppointmentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The response is stored first because the rest of this method, and MerchantSelectListener
        // and SubmitInterviewClickListener, read it back through the activity getter.
        ChatAppointmentDetailActivity.setInviteResp(activity, (InviteInterResp) msg.obj);
        if (ChatAppointmentDetailActivity.getInviteResp(activity).success == 1) {
            if (ChatAppointmentDetailActivity.getInviteResp(activity).list != null) {
                activity.get_position_list();
                if (!TextUtils.isEmpty(ChatAppointmentDetailActivity.getInviteResp(activity).list.title)) {
                    ChatAppointmentDetailActivity.getJobTitleText(activity).setText(ChatAppointmentDetailActivity.getInviteResp(activity).list.title);
                }
                if (!TextUtils.isEmpty(ChatAppointmentDetailActivity.getInviteResp(activity).list.base_treatment)) {
                    ChatAppointmentDetailActivity.getTimeEdit(activity).setText(ChatAppointmentDetailActivity.getInviteResp(activity).list.base_treatment);
                } else {
                    // An empty base_treatment falls back to 3000. SubmitInterviewClickListener
                    // later requires this field to be between 100 and 100000, so the form starts
                    // with a value that passes.
                    ChatAppointmentDetailActivity.getTimeEdit(activity).setText("3000");
                }
                if (!TextUtils.isEmpty(ChatAppointmentDetailActivity.getInviteResp(activity).list.contact)) {
                    ChatAppointmentDetailActivity.getContactEdit(activity).setText(ChatAppointmentDetailActivity.getInviteResp(activity).list.contact);
                }
                if (!TextUtils.isEmpty(ChatAppointmentDetailActivity.getInviteResp(activity).list.phone_number)) {
                    ChatAppointmentDetailActivity.getPhoneEdit(activity).setText(ChatAppointmentDetailActivity.getInviteResp(activity).list.phone_number);
                }
                if (!TextUtils.isEmpty(ChatAppointmentDetailActivity.getInviteResp(activity).list.address)) {
                    ChatAppointmentDetailActivity.getAddressText(activity).setText(ChatAppointmentDetailActivity.getInviteResp(activity).list.address);
                }
                // A fresh list replaces any earlier one, so a repeated response never duplicates
                // entries. MerchantSelectListener switches on the status: 1 assigns the nearest
                // store and closes the dialog, and 0 opens the store list.
                ChatAppointmentDetailActivity.setAddresses(activity, new ArrayList<AddressItemBean>());
                AddressItemBean itemBean = new AddressItemBean();
                itemBean.status = "1";
                itemBean.title = "就近分配";
                AddressItemBean itemBean2 = new AddressItemBean();
                itemBean2.status = "0";
                itemBean2.title = "指定门店";
                ChatAppointmentDetailActivity.getAddresses(activity).add(itemBean);
                ChatAppointmentDetailActivity.getAddresses(activity).add(itemBean2);
                // Until the user picks otherwise, the remark sent as merchant_id at submit is the
                // response's own merchant, which matches the default label set below.
                ChatAppointmentDetailActivity.setRemark(activity, ChatAppointmentDetailActivity.getInviteResp(activity).list.merchant_id);
                ChatAppointmentDetailActivity.getCategoryText(activity).setText("就近分配");
            }
        } else {
            ChatAppointmentDetailActivity.getTimeEdit(activity).setText("3000");
            MentionUtil.showToast(activity, ChatAppointmentDetailActivity.getInviteResp(activity).msg);
        }
    }
}
