/*
 * Handles the reply to the add-bank-card request: msg.obj must be a JavaBaseBean. Code 1 opens
 * GetCashActivity and closes the add-card screen, and any other code shows the bean's msg as a
 * short toast.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import dy.bean.JavaBaseBean;
import dy.dz.AddCardActivity;
import dy.dz.GetCashActivity;

public final class AddCardResultHandler extends android.os.Handler {

	final AddCardActivity activity;

	public AddCardResultHandler(AddCardActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		JavaBaseBean obj = (JavaBaseBean) msg.obj;
		if(obj.code==1){
			Intent intent = new Intent(activity, GetCashActivity.class);
			activity.startActivity(intent);
			// Finishing after startActivity takes the add-card screen off the back stack, so Back
			// from the cash screen skips it.
			activity.finish();
		}else{
			Toast.makeText(activity, obj.msg, Toast.LENGTH_SHORT).show();
		}
	}

}
