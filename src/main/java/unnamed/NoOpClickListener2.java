/*
 * A click listener for DzMessageListActivity whose onClick does nothing.
 */
package unnamed;

import android.view.View;

import dy.dz.DzMessageListActivity;

public final class NoOpClickListener2 implements View.OnClickListener {
	final DzMessageListActivity activity;

	public NoOpClickListener2(DzMessageListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
	}
}
