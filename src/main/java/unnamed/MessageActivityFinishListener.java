/*
 * Closes DzMessageActivity when the attached view is clicked; the clicked view is not used.
 */
package unnamed;

import android.view.View;

import dy.dz.DzMessageActivity;

public final class MessageActivityFinishListener implements View.OnClickListener {
	final DzMessageActivity activity;

	public MessageActivityFinishListener(DzMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.finish();
	}
}
