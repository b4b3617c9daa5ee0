/*
 * On click, selects pay type 0, the ticket option. The ticket check image gets resource
 * 2131231530, and the Alipay, Weixin and redpack checks each get 2131231529.
 */
package unnamed;

import android.view.View;

import dy.activity.PayDetailActivity;

public final class PayDetailType0Click implements View.OnClickListener {
    public PayDetailType0Click(PayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // PayDetailSubmitClick reads this value when submitting, and 0 sends the form with
        // pay_type "3" to the ticket-pay handler.
        this.activity.setPayType(this.activity, 0);
        this.activity.getTicketCheck(this.activity).setImageResource(2131231530);
        this.activity.getAlipayCheck(this.activity).setImageResource(2131231529);
        this.activity.getWeixinCheck(this.activity).setImageResource(2131231529);
        this.activity.getRedpackCheck(this.activity).setImageResource(2131231529);
    }

    final PayDetailActivity activity;
}
