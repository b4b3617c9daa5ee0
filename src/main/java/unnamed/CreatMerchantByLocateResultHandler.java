/*
 * Receives the reply to creating a merchant from the locate screen on the thread this handler is
 * bound to. Success closes the screen; failure leaves it open.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import dy.bean.CreatMerchantNewResp;
import dy.dz.CreatMerchantByLocateActivity;

public final class CreatMerchantByLocateResultHandler extends Handler {
    final CreatMerchantByLocateActivity activity;

    public CreatMerchantByLocateResultHandler(CreatMerchantByLocateActivity creatMerchantByLocateActivity) {
        this.activity = creatMerchantByLocateActivity;
    }

    @Override
    public final void handleMessage(Message message) {
        // message.obj must be a CreatMerchantNewResp, or the cast throws. Only success == 1 counts
        // as success, and the failure toast shows the reply's error field, not msg.
        CreatMerchantNewResp creatMerchantNewResp = (CreatMerchantNewResp) message.obj;
        if (creatMerchantNewResp.success == 1) {
            Toast.makeText(this.activity, "添加成功", Toast.LENGTH_SHORT).show();
            this.activity.finish();
            return;
        }
        Toast.makeText(this.activity, creatMerchantNewResp.error, Toast.LENGTH_SHORT).show();
    }
}
