/*
 * Handles the wallet reply by storing it on the activity first, since every later step reads it
 * back from there. On success the first list entry's free_money is shown both as the plain amount
 * and inside the "可用余额:…元" (available balance … yuan) text. On failure the error text is toasted.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import dy.bean.MyWalletResp;
import dy.job.ChargeCallFragmentActivity;
import dy.util.MentionUtil;

public final class ChargeWalletHandler extends Handler {
    final ChargeCallFragmentActivity activity;

    public ChargeWalletHandler(ChargeCallFragmentActivity activity) {
        this.activity = activity;
    }

    public final void handleMessage(Message msg) {
        ChargeCallFragmentActivity.setWalletResp(this.activity, (MyWalletResp) msg.obj);
        if (ChargeCallFragmentActivity.getWalletResp(this.activity).success == 1) {
            TextView amountText = ChargeCallFragmentActivity.getAmountText(this.activity);
            StringBuilder sb = new StringBuilder();
            // Requires data.list to hold at least one entry, because index 0 is read directly.
            // Appending to the StringBuilder turns free_money into text whatever its type.
            amountText.setText(sb.append(ChargeCallFragmentActivity.getWalletResp(this.activity).data.list.get(0).free_money).toString());
            ChargeCallFragmentActivity.getGiftText(this.activity).setText("可用余额:" + ChargeCallFragmentActivity.getWalletResp(this.activity).data.list.get(0).free_money + "元");
            return;
        }
        MentionUtil.showToast(this.activity, ChargeCallFragmentActivity.getWalletResp(this.activity).error);
    }
}
