/*
 * On click, selects pay type 1. The Alipay check image gets resource 2131231530, and the ticket,
 * Weixin and redpack checks each get 2131231529.
 */
package unnamed;

import android.view.View;

import dy.activity.PayDetailActivity;

public final class PayDetailType1Click implements View.OnClickListener {
    public PayDetailType1Click(PayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // PayDetailSubmitClick reads this value when submitting, and 1 posts with pay_type "1" to
        // the AliyPay handler, expecting a BaseBean reply.
        this.activity.setPayType(this.activity, 1);
        this.activity.getTicketCheck(this.activity).setImageResource(2131231529);
        this.activity.getAlipayCheck(this.activity).setImageResource(2131231530);
        this.activity.getWeixinCheck(this.activity).setImageResource(2131231529);
        this.activity.getRedpackCheck(this.activity).setImageResource(2131231529);
    }

    final PayDetailActivity activity;
}
