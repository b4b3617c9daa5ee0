/*
 * Forwards a click to ChangeBindingItemActivity.replaceMobile, the static helper on the activity
 * that carries out this button's action.
 */
package unnamed;

import android.view.View;

import dy.dz.ChangeBindingItemActivity;

public final class ChangeBindingItemActionListener implements View.OnClickListener {
	final ChangeBindingItemActivity activity;

	public ChangeBindingItemActionListener(ChangeBindingItemActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		ChangeBindingItemActivity.replaceMobile(activity);
	}
}
