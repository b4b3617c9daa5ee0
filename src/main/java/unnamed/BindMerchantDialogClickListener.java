/*
 * Click handler that behaves like BindMerchantClickListener. It cancels the store-linking dialog
 * when updateBranchSelection returns a positive value, and otherwise shows a toast asking for a
 * store.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.SimpleReruitActivity;
import dy.util.MentionUtil;

/** 关联门店对话框点击事件 */
public final class BindMerchantDialogClickListener implements View.OnClickListener
{
	final SimpleReruitActivity activity; // 简化版招聘主界面
	final Dialog dialog; // 相关门店

	public BindMerchantDialogClickListener( final SimpleReruitActivity parent, final Dialog owner )
	{
	    this.activity = parent;
	    this.dialog = owner;
	}

	@Override
	public final void onClick( final View view )
	{
	    // Passing true here is the same call the back-key listener makes, so both ways out of the
	    // dialog check the selection in the same way.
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
