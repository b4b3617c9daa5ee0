package unnamed;

import android.view.View;

import dy.dz.MyCardActivity;

/**
 * Click handler that closes the card screen.
 */
public final class MyCardBackListener implements View.OnClickListener {
	final MyCardActivity activity;
	public MyCardBackListener(MyCardActivity paramMyCardActivity)
	{
		this.activity = paramMyCardActivity;
	}

	@Override
	public final void onClick(View paramView)
	{
		this.activity.finish();
	}
}
