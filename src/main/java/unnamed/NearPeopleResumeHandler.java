/*
 * Stores each resume preview response on the nearby-people activity and fills the popup's resume
 * view only when success is 1.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.MyResumePreviewInfoResp;
import dy.dz.NearPeopleListActivity;

public final  class NearPeopleResumeHandler extends Handler
{
	final NearPeopleListActivity activity;

	public NearPeopleResumeHandler(NearPeopleListActivity activity)
	{
		this.activity = activity;
	}
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Stored before the check, so a failed response still replaces the previously stored one.
		NearPeopleListActivity.setResumeResp(this.activity, (MyResumePreviewInfoResp)msg.obj);
		if (NearPeopleListActivity.getResumeResp(this.activity).success == 1)
			NearPeopleListActivity.fillResumeView(this.activity, NearPeopleListActivity.getResumeResp(this.activity));
	}
}
