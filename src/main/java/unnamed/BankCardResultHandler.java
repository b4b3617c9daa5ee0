/*
 * Receives the bank card lookup reply on the UI thread, stores it on SaveToBankActivity and
 * switches the screen between two modes. With a saved card it shows the account view and prefills
 * both the displayed and editable card fields. Otherwise it shows the manual entry sections and
 * the server's error message. SelectBankClickListener later reads the stored reply.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.BankCardResp;
import dy.job.SaveToBankActivity;
import dy.util.MentionUtil;

/**
 * 银行卡结果返回
 * 一个参数：SaveToBankActivity activity
 */
public final class BankCardResultHandler extends Handler {

	final SaveToBankActivity activity;

	public BankCardResultHandler(SaveToBankActivity activity){
		this.activity=activity;
	}

	@Override
	public void handleMessage(Message message) {
		// The reply is stored first because every following line reads it back through
		// getBankCardResp, and other listeners rely on the same stored value.
		SaveToBankActivity.setBankCardResp(activity,(BankCardResp) message.obj);
		if (SaveToBankActivity.getBankCardResp(activity).success == 1) {
			SaveToBankActivity.getAccountLayout(activity).setVisibility(View.VISIBLE);
			SaveToBankActivity.getWithdrawLayout(activity).setVisibility(View.GONE);
			SaveToBankActivity.getTransferLayout(activity).setVisibility(View.GONE);
			SaveToBankActivity.getBankItemLayout(activity).setVisibility(View.GONE);
			SaveToBankActivity.getCardItemLayout(activity).setVisibility(View.GONE);
			SaveToBankActivity.getDetailLayout(activity).setVisibility(View.GONE);
			SaveToBankActivity.getLoadingView(activity).setVisibility(View.GONE);
			SaveToBankActivity.getEmptyView(activity).setVisibility(View.GONE);
			// Each value is written to both a text view and an edit field. The submit listener
			// reads only the edit fields, so it sends the saved card without the user retyping it.
			SaveToBankActivity.getCardNumberText(activity).setText(
					SaveToBankActivity.getBankCardResp(activity).list.bank_card);
			SaveToBankActivity.getCardNumberEdit(activity).setText(
					SaveToBankActivity.getBankCardResp(activity).list.bank_card);
			SaveToBankActivity.getBankNameText(activity).setText(
					SaveToBankActivity.getBankCardResp(activity).list.bank_name);
			SaveToBankActivity.getBankNameEdit(activity).setText(
					SaveToBankActivity.getBankCardResp(activity).list.bank_name);
			SaveToBankActivity.getHolderText(activity).setText(
					SaveToBankActivity.getBankCardResp(activity).list.bank_user_name);
			SaveToBankActivity.getHolderNameEdit(activity).setText(
					SaveToBankActivity.getBankCardResp(activity).list.bank_user_name);
		}else {
			// Any success code other than 1 lands here. The entry sections, loading view and empty
			// view are shown, and the server's error text is toasted.
			SaveToBankActivity.getBankItemLayout(activity).setVisibility(View.VISIBLE);
			SaveToBankActivity.getCardItemLayout(activity).setVisibility(View.VISIBLE);
			SaveToBankActivity.getDetailLayout(activity).setVisibility(View.VISIBLE);
			SaveToBankActivity.getAccountLayout(activity).setVisibility(View.GONE);
			SaveToBankActivity.getWithdrawLayout(activity).setVisibility(View.GONE);
			SaveToBankActivity.getTransferLayout(activity).setVisibility(View.GONE);
			SaveToBankActivity.getLoadingView(activity).setVisibility(View.VISIBLE);
			SaveToBankActivity.getEmptyView(activity).setVisibility(View.VISIBLE);
			MentionUtil.showToast(activity, SaveToBankActivity.getBankCardResp(activity).error);
		}
	}
}
