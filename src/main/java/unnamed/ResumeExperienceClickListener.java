/*
 * Click listener that opens ExperienceListActivity with a Bundle naming the caller
 * "previewresumeactivity" and carrying the resume id.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dy.job.ExperienceListActivity;
import dy.job.JobPerviewResumeActivity;

public final class ResumeExperienceClickListener 
	implements View.OnClickListener {

	final JobPerviewResumeActivity activity;
	
	public ResumeExperienceClickListener(
			final JobPerviewResumeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
        // The response and its list are checked first because resume_id is read through
        // list.resumeInfo; with no response yet, the tap is ignored.
        if(JobPerviewResumeActivity.getResumeResp(activity) != null 
        		&& JobPerviewResumeActivity.getResumeResp(activity).list != null){
            Bundle b = new Bundle();
            b.putString("from", "previewresumeactivity");
            b.putString("resumeid", 
            		JobPerviewResumeActivity.getResumeResp(activity).list.resumeInfo.resume_id);
            activity.openActivity(ExperienceListActivity.class, b);
        }
	}

}
