/*
 * Click handler that passes the activity it was built with to MyWalletActivity's static
 * openOtherInputDialog helper.
 */
package unnamed;

import android.view.View;

import dy.dz.MoreSelectActivity;

public final class MoreSelectActionListener implements View.OnClickListener {
	final MoreSelectActivity activity;

	public MoreSelectActionListener(MoreSelectActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
      MoreSelectActivity.openOtherInputDialog(activity);
	}
}
