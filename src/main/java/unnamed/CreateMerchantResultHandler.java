/*
 * Handles the reply to a merchant-creation post. Code 1 stores this screen's incoming "title"
 * extra in the activity's cache under "merchantTitle" and closes the screen; any other code toasts
 * the reply's error and leaves the screen open.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import dy.bean.CreatMerchantResp;
import dy.dz.DzSelectedMerchantTypeActivity;

public final class CreateMerchantResultHandler extends Handler{

    final DzSelectedMerchantTypeActivity activity;
    
    public CreateMerchantResultHandler(final DzSelectedMerchantTypeActivity activity){
        this.activity = activity;
    }

	@Override
    public void handleMessage(Message msg) {
		final CreatMerchantResp resp = (CreatMerchantResp) msg.obj;
		if(resp.code == 1){
			String name = activity.getIntent().getStringExtra("title");
			DzSelectedMerchantTypeActivity.getCache(activity).put("merchantTitle", name);	
			activity.finish();
		}
		else{
			Toast.makeText(activity, resp.error, Toast.LENGTH_SHORT).show();
		}
    }
}
