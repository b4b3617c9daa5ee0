/*
 * Submits the chosen note for an interview when tapped. It writes status "4", the activity's
 * interview id and its pending message into the activity's shared request map, then posts the map
 * through CommonController; the note handler receives the BaseBean reply.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.InterviewStatusActivity;

public final class InterviewStatusConfirmClickListener implements android.view.View.OnClickListener {
	final InterviewStatusActivity activity;
	
	public InterviewStatusConfirmClickListener(InterviewStatusActivity activity)
	{
		this.activity = activity;
	}
	
    @Override
    public final void onClick(View view) {
    	  activity.map.put("status", "4");
	      activity.map.put("interview_id", InterviewStatusActivity.getInterviewId(activity));
	      // note_id takes whichever pending message was set last, such as the bean id stored by a
	      // category row tap.
	      activity.map.put("note_id", InterviewStatusActivity.getPendingMessage(activity));
	      CommonController.getInstance().post("http://api.recruit.example/User/setInterviewStatusV2", activity.map, activity,InterviewStatusActivity.getNoteHandler(activity), BaseBean.class);
	}

}
