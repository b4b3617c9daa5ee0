/*
 * Opens ReSetPasswordActivity and passes the account's user type under the extra key
 * "MyAccountActivity". The account screen stays open underneath.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.MyAccountActivity;
import dy.dz.ReSetPasswordActivity;

public final class MyAccountResetPasswordListener implements View.OnClickListener {
	final MyAccountActivity activity;

	public MyAccountResetPasswordListener(MyAccountActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{
	  
		Intent intent = new Intent( this.activity, ReSetPasswordActivity.class);
		intent.putExtra("MyAccountActivity", MyAccountActivity.getUserType(activity));		
		 
			activity.startActivity(intent);
		 
	}

}
