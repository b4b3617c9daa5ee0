/*
 * Back control for MyWalletActivity; a click finishes the activity it was created with.
 */
package unnamed;

import android.view.View;

import dy.dz.MyWalletActivity;

public final class MyWalletBackListener implements View.OnClickListener {
	final MyWalletActivity activity;
 
	public MyWalletBackListener(MyWalletActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{
		activity.finish();
	}

}
