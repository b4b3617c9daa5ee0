/*
 * Handles the company-index reply and stores it on MyAccountActivity. On success it saves resumeB
 * to shared preferences, shows it with a count suffix, and fills the phone view according to the
 * binding status. On failure it shows the server's error as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.CompanyIndexResp;
import dy.dz.MyAccountActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public final class MyAccountCompanyHandler extends Handler {
	final MyAccountActivity activity;

	public MyAccountCompanyHandler(MyAccountActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg)
	{
		super.handleMessage(msg);
		// msg.obj must be a CompanyIndexResp; any other type throws ClassCastException.
		CompanyIndexResp companyIndexResp = (CompanyIndexResp) msg.obj;
		MyAccountActivity.setCompanyIndex(this.activity, companyIndexResp);
		if (MyAccountActivity.getCompanyIndex(this.activity).success == 1)
		{
			SharedPreferenceUtil.putInfoString(this.activity, "user_resume_b", MyAccountActivity.getCompanyIndex(this.activity).list.company.resumeB);
			MyAccountActivity.getResumeCountView(this.activity).setText(MyAccountActivity.getCompanyIndex(this.activity).list.company.resumeB + "个");
			// The binding status must not be null. Only "1" shows the company user name; any other
			// value shows a fixed unbound label.
			if (MyAccountActivity.getBindingStatus(this.activity).equals("1"))
			{
				MyAccountActivity.getPhoneView(this.activity).setText(MyAccountActivity.getCompanyIndex(this.activity).list.company.userName);
				return;
			}
			MyAccountActivity.getPhoneView(this.activity).setText("未绑定");
			return;
		}
		MentionUtil.showToast(this.activity, MyAccountActivity.getCompanyIndex(this.activity).error);
	}    
}
