/*
 * When the red pack dialog closes without the claim path having set the dismissed flag, this
 * listener reports the pack as ignored by posting its hb_id to ignoreRedPack.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Handler;

import dy.bean.BaseBean;
import dy.bean.RedPackItem;
import dy.controller.CommonController;
import dy.job.GetLuckyMoneyActivity;

import java.util.LinkedHashMap;

public final class IgnoreRedPackDismissListener implements DialogInterface.OnDismissListener {
	public IgnoreRedPackDismissListener(GetLuckyMoneyActivity activity, RedPackItem item) {
		this.activity = activity;
		this.item = item;
	}

	final GetLuckyMoneyActivity activity;
	final RedPackItem item;

	@Override
	public void onDismiss(DialogInterface arg0) {
		if (!GetLuckyMoneyActivity.isDialogDismissed(activity)) {
			LinkedHashMap<String, String> params = new LinkedHashMap<>();
			params.put("hb_id", item.hb_id);

			// The reply goes to a plain Handler with no handleMessage override, so it is dropped.
			CommonController.getInstance().postNoProgressDialog("https://api.jobapp.example/FastRecruit/ignoreRedPack", params,
					activity, new Handler(), BaseBean.class);
		}
	}
}
