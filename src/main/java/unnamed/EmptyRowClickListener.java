/*
 * No-op click listener that the nearby-jobs adapter sets on the filler cell it appends after the
 * job cells.
 */
package unnamed;

import android.view.View;

final class EmptyRowClickListener implements View.OnClickListener {
	
	final NearJobListAdapter adapter;
	
	EmptyRowClickListener(NearJobListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View view) {
	}
}
