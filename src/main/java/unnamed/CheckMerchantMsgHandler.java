/*
 * Turns the result of the merchant check into the next step for the relevance store screen, keyed
 * on the response's success code. Code 1 opens the create-merchant-by-location screen. Code 2
 * shows a prompt dialog whose button leads to authentication. Code 3 shows a prompt dialog whose
 * listener gets the response. Any other code does nothing.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.CheckMerchantMsgResp;
import dy.dz.CreatMerchantByLocateActivity;
import dy.dz.RelevanceStoreActivity;
import dy.view.MyDialog;

public final class CheckMerchantMsgHandler extends Handler
{

    public CheckMerchantMsgHandler(RelevanceStoreActivity activity)
    {
        super();
        this.activity = activity;
    }

    public final void handleMessage(Message message)
    {
        CheckMerchantMsgResp resp = (CheckMerchantMsgResp)message.obj;
        if (resp.success == 1)
        {
            Intent intent = new Intent(activity, CreatMerchantByLocateActivity.class);
            // Tags the intent with this screen's name under from.
            intent.putExtra("from", "RelevanceStoreActivity");
            activity.startActivity(intent);
            return;
        }
        if (resp.success == 2)
        {
            // Each dialog is stored on the activity before it is shown, so code elsewhere, such as
            // a dialog listener, can reach it later.
            RelevanceStoreActivity.setAuthDialog(activity, new MyDialog(activity, "\u63D0\u793A", resp.error, new AuthenticationClickListener(this)));
            RelevanceStoreActivity.getAuthDialog(activity).show();
            return;
        }
        if (resp.success == 3)
        {
            RelevanceStoreActivity.setMerchantDialog(activity, (Dialog)new MyDialog(activity, "\u63D0\u793A", resp.error, new CallMerchantListener(this, resp)));
            RelevanceStoreActivity.getMerchantDialog(activity).show();
        }
    }

    final RelevanceStoreActivity activity;
}
