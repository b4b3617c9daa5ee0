/*
 * Click listener that opens InputPersonalInfoActivity only once the activity holds a resume
 * response with a non-null list; before that, the tap does nothing.
 */
package unnamed;

import android.view.View;

import dy.job.InputPersonalInfoActivity;
import dy.job.JobPerviewResumeActivity;

public final class ResumeEditPersonalInfoClickListener 
	implements View.OnClickListener {

	final JobPerviewResumeActivity activity;

	public ResumeEditPersonalInfoClickListener(
			final JobPerviewResumeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
        if(JobPerviewResumeActivity.getResumeResp(activity) != null 
        		&& JobPerviewResumeActivity.getResumeResp(activity).list != null){
            activity.openActivity(InputPersonalInfoActivity.class);
        }
	}

}
