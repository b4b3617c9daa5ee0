/*
 * Turns a tap on a whole merchant row into a MerchantInfoEvent carrying that row's item, posted on
 * the default EventBus; it starts no screen itself and leaves handling to the bus's subscribers.
 */
package unnamed;

import android.view.View;

import dy.bean.MerchantInfoEvent;
import dy.bean.MerchantListDetailItem;

import org.greenrobot.eventbus.EventBus;

final class MerchantInfoClickListener implements View.OnClickListener {
    final MerchantListAdapter3 adapter;
    final MerchantListDetailItem item;

    MerchantInfoClickListener(MerchantListAdapter3 adapter, MerchantListDetailItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        MerchantInfoEvent event = new MerchantInfoEvent();
        event.info = this.item;
        EventBus.getDefault().post(event);
    }
}
