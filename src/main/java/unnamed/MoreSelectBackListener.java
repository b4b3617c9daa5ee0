package unnamed;

import android.view.View;

import dy.dz.MoreSelectActivity;

/**
 * Click handler that closes the selection screen.
 */
public final class MoreSelectBackListener implements View.OnClickListener {
	final MoreSelectActivity activity;

	public MoreSelectBackListener(MoreSelectActivity paramMoreSelectActivity)
	{
		super();
		this.activity = paramMoreSelectActivity;
	}

	@Override
	public final void onClick(View paramView)
	{
		this.activity.finish();
	}

}
