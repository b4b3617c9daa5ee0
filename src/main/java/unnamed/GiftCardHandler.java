/*
 * Handler that takes a GiftCardResp from msg.obj. On success 1 it builds a MyGiftSuccessDialog
 * showing response.list.money and stores it on the activity so GiftDialogCloseListener can dismiss
 * it later, then shows it. Any other success value toasts response.error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import dy.bean.GiftCardResp;
import dy.dz.ChargeGiftCardActivity;
import dy.view.MyGiftSuccessDialog;

public final class GiftCardHandler extends Handler {

    final ChargeGiftCardActivity activity;

    public GiftCardHandler(ChargeGiftCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        GiftCardResp response = (GiftCardResp) msg.obj;
        if (response.success == 1) {
            ChargeGiftCardActivity.setSuccessDialog(activity, new MyGiftSuccessDialog(activity,
                    "恭喜", response.list.money, new GiftDialogCloseListener(this)));
            ChargeGiftCardActivity.getSuccessDialog(activity).show();
        } else {
            Toast.makeText(activity, response.error, Toast.LENGTH_SHORT).show();
        }
    }
}
