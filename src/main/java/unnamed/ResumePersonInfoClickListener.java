/*
 * Click listener that opens PersonInfoListActivity with a Bundle naming the caller
 * "previewresumeactivity" and carrying the resume id.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dy.job.JobPerviewResumeActivity;
import dy.job.PersonInfoListActivity;

public final class ResumePersonInfoClickListener 
	implements View.OnClickListener {

	final JobPerviewResumeActivity activity;

	public ResumePersonInfoClickListener(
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
            activity.openActivity(PersonInfoListActivity.class, b);
        }
	}

}
