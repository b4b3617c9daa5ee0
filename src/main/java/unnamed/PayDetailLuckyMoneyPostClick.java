/*
 * On click, logs the activity's count and price, then starts LuckyMoneyPostActivity for a result
 * with those two values as the "number" and "money" extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.litesuits.http.log.HttpLog;

import dy.activity.PayDetailActivity;
import dy.dz.LuckyMoneyPostActivity;

public final class PayDetailLuckyMoneyPostClick implements View.OnClickListener {
    public PayDetailLuckyMoneyPostClick(PayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HttpLog.i("aab", "count = " + this.activity.getCount(this.activity));
        HttpLog.i("aab", "price = " + this.activity.getPrice(this.activity));
        Intent intent = new Intent(this.activity, LuckyMoneyPostActivity.class);
        intent.putExtra("number", this.activity.getCount(this.activity));
        intent.putExtra("money", this.activity.getPrice(this.activity));
        // Request code 0 sends the result back to this activity's onActivityResult.
        // PayDetailTicketPayHandler uses the same code when it starts LuckyMoneyActivity.
        this.activity.startActivityForResult(intent, 0);
    }

    final PayDetailActivity activity;
}
