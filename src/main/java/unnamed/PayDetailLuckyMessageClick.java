/*
 * On click, opens DzLuckyMoneyMessageActivity with the activity's order id as the "order_id"
 * extra. While that id is null or empty, for example before any pay reply has called setOrderId,
 * the click does nothing.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import dy.activity.PayDetailActivity;
import dy.dz.DzLuckyMoneyMessageActivity;

public final class PayDetailLuckyMessageClick implements View.OnClickListener {
    public PayDetailLuckyMessageClick(PayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if(!TextUtils.isEmpty(this.activity.getOrderId(this.activity))) {
            Intent intent = new Intent(this.activity, DzLuckyMoneyMessageActivity.class);
            intent.putExtra("order_id", this.activity.getOrderId(this.activity));
            this.activity.startActivity(intent);
        }

    }

    final PayDetailActivity activity;
}
