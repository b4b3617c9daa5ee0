/*
 * Closes the nearby-job list screen by finishing its activity when the attached view is clicked.
 */
package unnamed;

import android.view.View;

import dy.dz.NearJobListNewActivity;

public final class NearJobCloseListener implements View.OnClickListener
{
	final NearJobListNewActivity activity;

	public NearJobCloseListener(NearJobListNewActivity activity)
	{
		this.activity = activity;
	}
	public final void onClick(View v) {
		this.activity.finish();
	}
}
