/*
 * Receives the resume preview response in msg.obj and stores it on the activity, where the click
 * listeners' guards can see it. When success is 1 and list is present, it binds the response to
 * the screen. Otherwise it shows a toast saying "Network error, please try again later".
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.MyResumePreviewInfoResp;
import dy.job.JobPerviewResumeActivity;
import dy.util.MentionUtil;

public final class ResumePreviewHandler7 extends Handler {

	final JobPerviewResumeActivity activity;
	
	public ResumePreviewHandler7(final JobPerviewResumeActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		JobPerviewResumeActivity.setResumeResp(activity, (MyResumePreviewInfoResp)msg.obj);
	
        // msg.obj must be a non-null response, since this check sits outside the try.
        if(JobPerviewResumeActivity.getResumeResp(activity).success == 1 
        		&& JobPerviewResumeActivity.getResumeResp(activity).list != null){
            // Binding errors are printed and not rethrown.
            try{
            	JobPerviewResumeActivity.bindResumeData(
            			activity, JobPerviewResumeActivity.getResumeResp(activity));
            }catch(Exception e){
            	e.printStackTrace();
            }
        }else{
            MentionUtil.showToast(activity, "网络错误，请稍后重试");
        }
	}

}
