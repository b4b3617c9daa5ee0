/*
 * Click handler on the account screen that asks MyAccountActivity to show its photo dialog for
 * this activity.
 */
package unnamed;

import android.view.View;

import dy.dz.MyAccountActivity;

public final class MyAccountActionListener implements View.OnClickListener {
	final MyAccountActivity activity;

	public MyAccountActionListener(MyAccountActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{

		MyAccountActivity.showPhotoDialog(activity);

	}

}
