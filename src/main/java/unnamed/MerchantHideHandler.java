package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.bean.CreatMerchantSuccessEvent;
import dy.dz.EditMerchantActivity;
import dy.util.MentionUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Reply to the store delete request. On success the store lists are told to reload and the edit
 * screen closes; otherwise the server's error is shown.
 */
public final class MerchantHideHandler extends Handler {
	final EditMerchantActivity activity;

	public MerchantHideHandler(EditMerchantActivity act) {
		activity = act;
	}

	@Override
	public final void handleMessage(Message msg) {
		BaseBean resp = (BaseBean) msg.obj;
		if (resp.success == 1) {
			MentionUtil.showToast(activity, "删除成功");
			EventBus.getDefault().post(new CreatMerchantSuccessEvent());
			activity.finish();
		} else {
			MentionUtil.showToast(activity, resp.error);
		}
	}
}
