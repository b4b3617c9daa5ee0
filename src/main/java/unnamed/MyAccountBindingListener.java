/*
 * Opens BindingActivity with the account's binding status and phone number as extras, then
 * finishes MyAccountActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.BindingActivity;
import dy.dz.MyAccountActivity;

public final class MyAccountBindingListener implements View.OnClickListener {
	final MyAccountActivity activity;

	public MyAccountBindingListener(MyAccountActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{
	 
		Intent intent = new Intent( this.activity, BindingActivity.class);
		// The extras use the keys "is_binding" and "user_phone", and the receiving screen must
		// read those exact keys.
		intent.putExtra("is_binding", MyAccountActivity.getBindingStatus(activity));
        		
		intent.putExtra("user_phone", MyAccountActivity.getUserPhone(activity));		
		 
			activity.startActivity(intent);
			activity.finish();
	 
	}

}
