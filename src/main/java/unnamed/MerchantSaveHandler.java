package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import dy.bean.CreatMerchantNewResp;
import dy.bean.CreatMerchantSuccessEvent;
import dy.dz.EditMerchantActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Reply to saving the edited store, the same saveMerchant reply the create screen gets. On success
 * the store lists are told to reload and the screen closes.
 */
public final class MerchantSaveHandler extends Handler {
	final EditMerchantActivity activity;

	public MerchantSaveHandler(EditMerchantActivity act) {
		activity = act;
	}

	@Override
	public final void handleMessage(Message msg) {
		CreatMerchantNewResp resp = (CreatMerchantNewResp) msg.obj;
		if (resp.success == 1) {
			Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
			EventBus.getDefault().post(new CreatMerchantSuccessEvent());
			activity.finish();
		} else {
			Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
		}
	}
}
