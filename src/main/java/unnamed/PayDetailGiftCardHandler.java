/*
 * Applies a QueryGiftCardResp reply to the payment screen. It writes the gift-card and wallet
 * balance texts and disables each of those pay options when its balance is missing or below the
 * order price. For a successful reply the two balances are handled in turn: gift card first, then
 * wallet. A failed reply shows zero-balance text for both, disables gift-card pay and hides the
 * gift-card row and divider. In that case wallet pay is left as it was.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import dy.activity.PayDetailActivity;
import dy.bean.QueryGiftCardResp;

public final class PayDetailGiftCardHandler extends Handler {
    public PayDetailGiftCardHandler(PayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        QueryGiftCardResp queryGiftCardResp = (QueryGiftCardResp)message.obj;
        if (queryGiftCardResp.success == 1) {
            if (!TextUtils.isEmpty(queryGiftCardResp.list.amount)) {
                // Both sides are parsed with Double.valueOf, so a non-numeric amount or price
                // throws NumberFormatException. For example, amount "5.00" against price "10"
                // disables gift-card pay but still shows the 5.00 balance. An equal balance keeps
                // the option enabled.
                if (Double.valueOf(queryGiftCardResp.list.amount) < Double.valueOf(this.activity.getPrice(this.activity))) {
                    this.activity.disableGiftCardPay(this.activity);
                }

                this.activity.getGiftCardBalanceText(this.activity).setText("\u60a8\u7684\u7ea2\u5305\u5361\u4f59\u989d" + queryGiftCardResp.list.amount + "\u5143");
                // Card type "0" hides the card row even when the balance covers
                // the price.
                if (TextUtils.equals(queryGiftCardResp.list.type, "0")) {
                    this.activity.getGiftCardLayout(this.activity).setVisibility(View.GONE);
                    this.activity.getGiftCardDivider(this.activity).setVisibility(View.GONE);
                }
            } else {
                // A null or empty amount counts as no balance: the zero-balance text is shown,
                // gift-card pay is disabled, and its row and divider are hidden whatever the card
                // type.
                this.activity.getGiftCardBalanceText(this.activity).setText("\u60a8\u7684\u7ea2\u5305\u5361\u4f59\u989d0.00\u5143");
                this.activity.disableGiftCardPay(this.activity);
                this.activity.getGiftCardLayout(this.activity).setVisibility(View.GONE);
                this.activity.getGiftCardDivider(this.activity).setVisibility(View.GONE);
            }

            // The wallet balance follows the same rules as the gift card, except that the wallet
            // row is never hidden here. For example, wallet_amount "20" against price "10" keeps
            // wallet pay enabled.
            if (!TextUtils.isEmpty(queryGiftCardResp.list.wallet_amount)) {
                if (Double.valueOf(queryGiftCardResp.list.wallet_amount) < Double.valueOf(this.activity.getPrice(this.activity))) {
                    this.activity.disableWalletPay(this.activity);
                }

                this.activity.getWalletBalanceText(this.activity).setText("\u60a8\u7684\u8d26\u6237\u4f59\u989d" + queryGiftCardResp.list.wallet_amount + "\u5143");
            } else {
                this.activity.getWalletBalanceText(this.activity).setText("\u60a8\u7684\u8d26\u6237\u4f59\u989d0.00\u5143");
                this.activity.disableWalletPay(this.activity);
            }
        } else {
            // A failed query resets both balance texts to zero but disables only gift-card pay.
            this.activity.getGiftCardBalanceText(this.activity).setText("\u60a8\u7684\u7ea2\u5305\u5361\u4f59\u989d0.00\u5143");
            this.activity.getWalletBalanceText(this.activity).setText("\u60a8\u7684\u8d26\u6237\u4f59\u989d0.00\u5143");
            this.activity.disableGiftCardPay(this.activity);
            this.activity.getGiftCardLayout(this.activity).setVisibility(View.GONE);
            this.activity.getGiftCardDivider(this.activity).setVisibility(View.GONE);
        }

    }

    final PayDetailActivity activity;
}
