/*
 * Cancels the dialog it was built with when the bound view is clicked. The activity reference is
 * kept, but the click does not read it.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.MerchantInfoActivity;

public final class DialogCancelClickListener7 implements View.OnClickListener
{
    final MerchantInfoActivity activity;
    final Dialog dialog;
    
    public DialogCancelClickListener7(final MerchantInfoActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        this.dialog.cancel();
    }
}
