/*
 * Cancels the given dialog when its cancel button is tapped. Cancel also runs any cancel listener
 * set on the dialog before dismissing it, and the activity stays open.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.MerchantInfoActivity;

// 点击取消按钮
public final class MerchantInfoDialogCancelListener
    implements View.OnClickListener {

    final MerchantInfoActivity activity;
    final Dialog dialog;

    public MerchantInfoDialogCancelListener(MerchantInfoActivity merchantInfoAct, Dialog targetDialog) {
        this.activity = merchantInfoAct;
        this.dialog = targetDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.cancel();
    }

}
