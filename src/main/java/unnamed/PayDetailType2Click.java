/*
 * On click, selects pay type 2. The Weixin check image gets resource 2131231530, and the ticket,
 * Alipay and redpack checks each get 2131231529.
 */
package unnamed;

import android.view.View;

import dy.activity.PayDetailActivity;

public final class PayDetailType2Click implements View.OnClickListener {
    public PayDetailType2Click(PayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // PayDetailSubmitClick reads this value when submitting, and 2 sends the pre-order through
        // postWithAK to the Weixin order handler.
        this.activity.setPayType(this.activity, 2);
        this.activity.getTicketCheck(this.activity).setImageResource(2131231529);
        this.activity.getAlipayCheck(this.activity).setImageResource(2131231529);
        this.activity.getWeixinCheck(this.activity).setImageResource(2131231530);
        this.activity.getRedpackCheck(this.activity).setImageResource(2131231529);
    }

    final PayDetailActivity activity;
}
