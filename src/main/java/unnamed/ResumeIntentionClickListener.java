/*
 * Click listener that opens PersonalIntensionActivity with the resume's resumeInfo object as a
 * Serializable extra named "resumeInfo". It acts only when a resume response with a non-null list
 * is present; otherwise the tap is ignored.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dy.job.JobPerviewResumeActivity;
import dy.job.PersonalIntensionActivity;

public final class ResumeIntentionClickListener 
	implements View.OnClickListener {

	final JobPerviewResumeActivity activity;

	public ResumeIntentionClickListener(
			final JobPerviewResumeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
        if(JobPerviewResumeActivity.getResumeResp(activity) != null 
        		&& JobPerviewResumeActivity.getResumeResp(activity).list != null){
        	Bundle b = new Bundle();
        	b.putSerializable("resumeInfo", 
        			JobPerviewResumeActivity.getResumeResp(activity).list.resumeInfo);
            activity.openActivity(PersonalIntensionActivity.class, b);
        }
	}

}
