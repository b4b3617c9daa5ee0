/*
 * Closes an InterviewStatusActivity when tapped by calling finish on the activity given to the
 * constructor.
 */
package unnamed;

import android.view.View;

import dy.job.InterviewStatusActivity;

public final class InterviewStatusCloseClickListener implements android.view.View.OnClickListener {
	 final InterviewStatusActivity activity;
	 public InterviewStatusCloseClickListener(InterviewStatusActivity activity)
	 {
	  this.activity = activity;
	 }
	 @Override
	 public final void onClick(View view) {
		activity.finish();
	 }
}
