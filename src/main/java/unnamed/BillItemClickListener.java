/*
 * Created by the wallet bill adapter for each row it binds, and holds a reference back to that
 * adapter.
 */
package unnamed;

import android.view.View;

final class BillItemClickListener implements View.OnClickListener {
	final android.widget.ArrayAdapter<?> adapter;

	BillItemClickListener(android.widget.ArrayAdapter<?> adapter) {
		this.adapter = adapter;
	}

	// Bill rows do nothing when clicked
	public final void onClick(View view) {
	}
}
