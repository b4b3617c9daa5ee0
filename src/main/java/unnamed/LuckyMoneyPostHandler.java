/*
 * Drives the posted-page animation on the handler's thread. What 0 swaps the gif for the result
 * image and reveals the back button; what 1 steps the displayed money down and the people count
 * up. Other codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.dz.LuckyMoneyPostActivity;

import java.text.DecimalFormat;

// 0：显示结果视图；1：更新金额与人数
public final class LuckyMoneyPostHandler extends Handler {

    final LuckyMoneyPostActivity activity;

    public LuckyMoneyPostHandler(LuckyMoneyPostActivity luckPostAct) {
        this.activity = luckPostAct;
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what == 0) {
            LuckyMoneyPostActivity.getImageView(this.activity).setVisibility(View.VISIBLE);
            LuckyMoneyPostActivity.getGifView(this.activity).setVisibility(View.GONE);
            LuckyMoneyPostActivity.getBackButton(this.activity).setVisibility(View.VISIBLE);
            return;
        }
        if (message.what == 1) {
            LuckyMoneyPostActivity.setMoney(this.activity,
                    LuckyMoneyPostActivity.getMoney(this.activity) - LuckyMoneyPostActivity.getRateMoney(this.activity));
            // Taking the absolute value folds an overshoot back above zero, e.g. money 1.00 with
            // rate 0.30 goes 0.70, 0.40, 0.10, then 0.20.
            LuckyMoneyPostActivity.setMoney(this.activity,
                    Math.abs(LuckyMoneyPostActivity.getMoney(this.activity)));

            new DecimalFormat("######0.00");
            LuckyMoneyPostActivity.setNumber(this.activity,
                    LuckyMoneyPostActivity.getNumber(this.activity) + LuckyMoneyPostActivity.getRateNumber(this.activity));

            // The pattern always prints two decimals, so 0.1 shows as '0.10'. The count is
            // truncated to an int, so 2.7 shows as '2'.
            LuckyMoneyPostActivity.getMoneyText(this.activity).setText(new DecimalFormat("######0.00").format(LuckyMoneyPostActivity.getMoney(this.activity)));
            LuckyMoneyPostActivity.getNumberText(this.activity).setText("" + (int) LuckyMoneyPostActivity.getNumber(this.activity));
        }
    }
}
