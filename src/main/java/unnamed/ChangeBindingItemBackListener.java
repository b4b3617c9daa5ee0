/*
 * Handles the back button on the new-phone screen by finishing the activity and then hiding the
 * soft keyboard; finish() only schedules the close, so the activity is still usable for that call.
 */
package unnamed;

import android.view.View;

import dy.dz.ChangeBindingItemActivity;
import dy.util.KeyBoardUtil;

public final class ChangeBindingItemBackListener implements View.OnClickListener {
	final ChangeBindingItemActivity activity;

	public ChangeBindingItemBackListener(ChangeBindingItemActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
		KeyBoardUtil.hideKeyBoard(activity);
	}
}
