/*
 * Back control for MoreSelectActivity. A click finishes the activity it was created with.
 */
package unnamed;

import android.view.View;

import dy.dz.MoreSelectActivity;

public final class MoreSelectBackListener implements View.OnClickListener {
	final MoreSelectActivity activity;

	public MoreSelectBackListener(MoreSelectActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		this.activity.finish();
	}

}
