/*
 * Reads a TicketPayResp reply. On success it shows a toast, stores the returned order id on the
 * activity, starts LuckyMoneyActivity with the count, money and order id extras, and finishes the
 * payment screen. On failure it toasts the server's error text.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import dy.activity.PayDetailActivity;
import dy.bean.TicketPayResp;
import dy.dz.LuckyMoneyActivity;
import dy.util.MentionUtil;

public final class PayDetailTicketPayHandler extends Handler {
    public PayDetailTicketPayHandler(PayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        TicketPayResp ticketPayResp = (TicketPayResp)message.obj;
        if(ticketPayResp.success == 1) {
            MentionUtil.showToast(this.activity, "\u652f\u4ed8\u6210\u529f");
            this.activity.setOrderId(this.activity, ticketPayResp.list.order_id);
            Intent intent = new Intent(this.activity, LuckyMoneyActivity.class);
            intent.putExtra("count", this.activity.getCount(this.activity));
            intent.putExtra("money", this.activity.getPrice(this.activity));
            // Because this is read back through getOrderId after setOrderId, the extra carries the
            // id that was just stored.
            intent.putExtra("order_id", this.activity.getOrderId(this.activity));
            this.activity.startActivityForResult(intent, 0);
            this.activity.finish();
        } else {
            // The failure branch leaves the pay button in the state the submit click put it in.
            Toast.makeText(this.activity, ticketPayResp.error, Toast.LENGTH_SHORT).show();
        }

    }

    final PayDetailActivity activity;
}
