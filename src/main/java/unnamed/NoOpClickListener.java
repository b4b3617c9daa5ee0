/*
 * Click listener whose onClick returns at once; setting it on a view makes taps on that view do
 * nothing while the view still counts as clickable.
 */
package unnamed;

import android.view.View;

import dy.dz.CandidateDetailActivity;

public final class NoOpClickListener implements View.OnClickListener {
	final CandidateDetailActivity activity;

	public NoOpClickListener(CandidateDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		return;
	}
}
