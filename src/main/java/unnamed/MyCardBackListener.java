/*
 * Back control for MyCardActivity; a click finishes the activity it was created with.
 */
package unnamed;

import android.view.View;

import dy.dz.MyCardActivity;

public final class MyCardBackListener implements View.OnClickListener {
	final MyCardActivity activity;
	public MyCardBackListener(MyCardActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{
		this.activity.finish();
	}
}
