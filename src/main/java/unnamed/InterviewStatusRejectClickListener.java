/*
 * Rejects an interview when tapped. It writes status "2", the activity's interview id and channel
 * type "jp" into the activity's shared request map and posts the map through CommonController; the
 * transit handler receives the BaseBean reply.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.InterviewStatusActivity;

public final class InterviewStatusRejectClickListener implements android.view.View.OnClickListener {
	final InterviewStatusActivity activity;
	public InterviewStatusRejectClickListener(InterviewStatusActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public final void onClick(View view) {
		activity.map.put("status","2");
		activity.map.put("interview_id",InterviewStatusActivity.getInterviewId(activity));
		activity.map.put("channel_type","jp");
	    CommonController.getInstance().post("http://api.recruit.example/User/setInterviewStatusV2", activity.map, activity,InterviewStatusActivity.getTransitHandler(activity), BaseBean.class);

	}

}
