/*
 * Recomputes the install status of the current detail item. getDetail must already hold a
 * response, because its data is read without a check.
 */
package unnamed;

import dy.job.RecommendAppActivity;

public final class UpdateAppRunnable implements Runnable {

	final RecommendAppActivity activity;
	
	public UpdateAppRunnable(RecommendAppActivity activity){
		this.activity = activity;
	}
	@Override
	public void run() {
           RecommendAppActivity.refreshInstallStatus(activity, RecommendAppActivity.getDetail(activity).data);
	}
}
