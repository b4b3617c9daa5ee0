/*
 * Close button of the recommend-app screen; clicking it finishes the activity.
 */
package unnamed;

import android.view.View;

import dy.job.RecommendAppActivity;

public final class RecommendAppCloseClickListener implements View.OnClickListener {

	final RecommendAppActivity activity;
	
	public RecommendAppCloseClickListener(RecommendAppActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		
		activity.finish();
	}

}
