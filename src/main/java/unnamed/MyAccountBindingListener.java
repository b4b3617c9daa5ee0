package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.BindingActivity;
import dy.dz.MyAccountActivity;

/**
 * Opens the binding screen with the current binding status and phone number.
 */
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
		String _objstr="is_binding";
		String _objstr1=MyAccountActivity.getBindingStatus(activity);
		intent.putExtra( _objstr,_objstr1);
        		
		_objstr="user_phone";
		_objstr1=MyAccountActivity.getUserPhone(activity);
		intent.putExtra( _objstr,_objstr1);		
		 
			activity.startActivity(intent);
			// The account screen is finished, so returning from binding does not come back to
			// stale data.
			activity.finish();
	 
	}

}
