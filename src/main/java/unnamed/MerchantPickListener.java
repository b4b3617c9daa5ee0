/*
 * Item callback for the store list on the assign dialog's second page. The picked item's
 * merchant_id becomes the remark sent at submit, the category label shows a prefix plus the store
 * title, and the dialog is dismissed.
 */
package unnamed;

import dy.adapter.AddressAdapter;
import dy.bean.AddressItemBean;
import dy.dz.ChatAppointmentDetailActivity;

final class MerchantPickListener implements AddressAdapter.AddressItemClickEvent {
    final MerchantSelectListener parent;

    MerchantPickListener(MerchantSelectListener parent) {
        this.parent = parent;
    }

    @Override
    public void eventType(AddressItemBean addressItemBean) {
        ChatAppointmentDetailActivity.setRemark(parent.activity, addressItemBean.merchant_id);
        ChatAppointmentDetailActivity.getCategoryText(parent.activity).setText("指定门店：" + addressItemBean.title);
        ChatAppointmentDetailActivity.getAssignDialog(parent.activity).dismiss();
    }
}
