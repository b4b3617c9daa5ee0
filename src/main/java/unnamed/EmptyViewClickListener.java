/*
 * No-op click listener that the nearby-jobs adapter sets on each whole row view, so taps outside
 * the job cells do nothing.
 */
package unnamed;

import android.view.View;

final class EmptyViewClickListener implements View.OnClickListener {
	
	final NearJobListAdapter adapter;

	EmptyViewClickListener(NearJobListAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public final void onClick(View view) {
	}
}
