/*
 * Key listener for the store-linking dialog that applies the click listeners' rule to the back
 * key. The dialog is cancelled only when updateBranchSelection returns a positive value; otherwise
 * a toast asks the user to link a store.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import dy.dz.SimpleReruitActivity;
import dy.util.MentionUtil;

public final class BindMerchantKeyListener implements android.content.DialogInterface.OnKeyListener
{
	final SimpleReruitActivity activity; // 简化版招聘主界面
	final Dialog dialog; // 相关门店

	public BindMerchantKeyListener( final SimpleReruitActivity parent, final Dialog owner )
	{
	    this.activity = parent;
	    this.dialog = owner;
	}

	@Override
	public final boolean onKey( final DialogInterface dialogInterface, final int keyCode, final KeyEvent keyEvent )
	{
	    if( keyCode == KeyEvent.KEYCODE_BACK )
	    {
	        if( SimpleReruitActivity.updateBranchSelection( this.activity, true ) > 0 )
	        {
	            this.dialog.cancel();
	        }
	        else
	        {
	            MentionUtil.showToast( this.activity, "请关联门店" );
	        }
	    }
	    // Returning true consumes every key, back included, so the dialog's default key handling
	    // never runs and it only closes through the cancel above.
	    return true;
	} // public final boolean onKey( final DialogInterface dialogInterface, final int keyCode, final KeyEvent keyEvent )
}
