/*
 * Cancels the given dialog on click; the stored activity is not used by the click.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.MerchantInfoActivity;

public final class DialogDismissClickListener4 implements View.OnClickListener
{
    final MerchantInfoActivity activity;
    final Dialog dialog;
    
    public DialogDismissClickListener4(final MerchantInfoActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        this.dialog.cancel();
    }
}
