/*
 * Stores the wallet reply on SaveToBankActivity and shows the available balance, or the error if
 * the request failed.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.MyWalletResp;
import dy.job.SaveToBankActivity;
import dy.util.MentionUtil;

/**
 * 钱包结果
 * 一个参数：SaveToBankActivity activity
 */
public final class WalletResultHandler extends Handler {

	final SaveToBankActivity activity;

	public WalletResultHandler(SaveToBankActivity activity){
		this.activity=activity;
	}

	@Override
	public void handleMessage(Message message) {
		SaveToBankActivity.setWalletResp(activity,(MyWalletResp) message.obj);
		// Only the first list entry's free_money is shown. Example: 12.5 gives "12.5" and
		// "可用余额:12.5元". WithdrawSubmitClickListener later checks withdrawals against this same
		// stored value.
		if (SaveToBankActivity.getWalletResp(activity).success == 1) {
			SaveToBankActivity.getBalanceText(activity).setText(
					SaveToBankActivity.getWalletResp(activity).data.list.get(0).free_money
							+ "");
			SaveToBankActivity.getCardHintText(activity).setText("可用余额:"
					+ SaveToBankActivity.getWalletResp(activity).data.list.get(0).free_money
					+ "元");

		} else {
			MentionUtil.showToast(activity, SaveToBankActivity.getWalletResp(activity).error);
		}
	}
}
