/*
 * On click, selects pay type 3. The redpack check image gets resource 2131231530, and the ticket,
 * Alipay and Weixin checks each get 2131231529.
 */
package unnamed;

import android.view.View;

import dy.activity.PayDetailActivity;

public final class PayDetailType3Click implements View.OnClickListener {
    public PayDetailType3Click(PayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // PayDetailSubmitClick reads this value when submitting, and 3 sends the form with
        // pay_type "4" to the ticket-pay handler.
        this.activity.setPayType(this.activity, 3);
        this.activity.getTicketCheck(this.activity).setImageResource(2131231529);
        this.activity.getAlipayCheck(this.activity).setImageResource(2131231529);
        this.activity.getWeixinCheck(this.activity).setImageResource(2131231529);
        this.activity.getRedpackCheck(this.activity).setImageResource(2131231530);
    }

    final PayDetailActivity activity;
}
