/*
 * Handles the back button on the change-binding screen by finishing the activity and then hiding
 * the soft keyboard; finish() only schedules the close, so the activity is still usable for that
 * call.
 */
package unnamed;

import android.view.View;

import dy.dz.ChangeBindingActivity;
import dy.util.KeyBoardUtil;

public final class ChangeBindingBackListener implements View.OnClickListener {
	final ChangeBindingActivity activity;

	public ChangeBindingBackListener(ChangeBindingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
		KeyBoardUtil.hideKeyBoard(activity);
	}
}
