/*
 * Back control for MyAccountActivity; a click finishes the activity it was created with.
 */
package unnamed;

import android.view.View;

import dy.dz.MyAccountActivity;

public final class MyAccountBackListener implements View.OnClickListener {
	final MyAccountActivity activity;

	public MyAccountBackListener(MyAccountActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{
		activity.finish();
	}

}
