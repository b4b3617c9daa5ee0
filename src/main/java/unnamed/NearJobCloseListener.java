package unnamed;

import android.view.View;

import dy.dz.NearJobListNewActivity;

public final class NearJobCloseListener implements View.OnClickListener
{
	final NearJobListNewActivity activity;

	public NearJobCloseListener(NearJobListNewActivity paramNearJobListNewActivity)
	{
		this.activity = paramNearJobListNewActivity;
	}
	/**
	 * Any click finishes the nearby job list screen.
	 */
	public final void onClick(View paramView) {
		this.activity.finish();
	}
}
