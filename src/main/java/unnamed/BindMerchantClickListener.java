/*
 * Click handler for the store-linking dialog. It cancels the dialog only when
 * updateBranchSelection returns a positive value; otherwise it leaves the dialog open and shows a
 * toast asking the user to link a store.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.SimpleReruitActivity;
import dy.util.MentionUtil;

public final class BindMerchantClickListener implements View.OnClickListener
{
    final SimpleReruitActivity activity;
    final Dialog dialog; // 关联门店

    public BindMerchantClickListener( final SimpleReruitActivity parent, final Dialog owner )
    {
        this.activity = parent;
        this.dialog = owner;
    }

    @Override
    public final void onClick( final View view )
    {
        // A zero or negative result keeps the dialog showing, so the user cannot leave it until
        // this call accepts the selection.
        if( SimpleReruitActivity.updateBranchSelection( this.activity, true ) > 0 )
        {
            this.dialog.cancel();
        }
        else
        {
            MentionUtil.showToast( this.activity, "请关联门店" );
        }
    } // public final void onClick( final View view )
}
