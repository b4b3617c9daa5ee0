/*
 * The position adapter sets this listener on each row's select image; its click body is empty, so
 * clicking leaves the item's isSelect unchanged.
 */
package unnamed;

import android.view.View;

final class PositionSelectClickListener implements View.OnClickListener {
	PositionSelectClickListener(PositionAdapter adapter) {
		this.adapter = adapter;
	}

	public final void onClick(View view) {
	}

	final PositionAdapter adapter;
}
