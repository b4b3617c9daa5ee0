/*
 * Click handler that only cancels the dialog it was given. The stored activity is never read by
 * onClick.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.SimpleReruitActivity;

public final class DialogCancelClickListener9 implements android.view.View.OnClickListener
{
	final SimpleReruitActivity activity;
	final Dialog dialog;

	public DialogCancelClickListener9( final SimpleReruitActivity parent, final Dialog owner )
	{
	    this.activity = parent;
	    this.dialog = owner;
	}

	@Override
	public final void onClick( final View view )
	{
	    this.dialog.cancel();
	} // public final void onClick( final View view )
}
