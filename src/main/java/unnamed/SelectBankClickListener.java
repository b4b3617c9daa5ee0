/*
 * Handles a tap on the bank selector. If the activity's cached bank-card response reports success,
 * it opens the bank picker with the saved card number, bank name and holder name. Otherwise it
 * shows a network-error toast and re-posts the bank-card request with the activity's shared map
 * and card handler.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.BankCardResp;
import dy.controller.CommonController;
import dy.job.SaveToBankActivity;
import dy.job.SelectBankActivity;
import dy.util.MentionUtil;

/**
 * 选择银行点击监听
 * 一个参数：SaveToBankActivity activity
 */
public final class SelectBankClickListener implements View.OnClickListener {

	final SaveToBankActivity activity;

	public SelectBankClickListener(SaveToBankActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		// Only success == 1 counts as loaded; a null response or any other code goes to the retry
		// branch.
		if (SaveToBankActivity.getBankCardResp(activity) != null
				&& SaveToBankActivity.getBankCardResp(activity).success == 1) {
			// If success is 1 but list is null, the tap does nothing: no picker, no toast, no
			// retry.
			if (SaveToBankActivity.getBankCardResp(activity) != null
					&& SaveToBankActivity.getBankCardResp(activity).list != null) {
				Intent intent = new Intent(activity,
						SelectBankActivity.class);
				intent.putExtra("bankcard",SaveToBankActivity.getBankCardResp(activity).list.bank_card);
				intent.putExtra("bankname",SaveToBankActivity.getBankCardResp(activity).list.bank_name);
				intent.putExtra("bankusername",SaveToBankActivity.getBankCardResp(activity).list.bank_user_name);
				// The picker's reply comes back to the activity tagged with request code 20.
				activity.startActivityForResult(intent, 20);
			}
		} else {
			MentionUtil.showToast(activity, "网络异常，点击重试");
			CommonController.getInstance().post(
					"https://service.example/User/getBankCard", activity.map, activity,
					SaveToBankActivity.getCardHandler(activity), BankCardResp.class);
		}
	}

}
