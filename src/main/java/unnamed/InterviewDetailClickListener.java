/*
 * A click listener tied to one InterviewDetailActivity; onClick receives the tapped view and
 * changes nothing on that view or on the activity.
 */
package unnamed;

import android.view.View;

import dy.job.InterviewDetailActivity;

public final class InterviewDetailClickListener implements android.view.View.OnClickListener {
	final InterviewDetailActivity activity;
	
	public InterviewDetailClickListener(InterviewDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
	}

}
