/*
 * Validates the withdrawal form and posts it. When the submit button reads "返回", a tap only
 * finishes the activity. Otherwise card number, bank name, holder name and amount are checked in
 * that order, and the first empty or invalid field gets a toast and the focus. Valid values go
 * into the activity's shared request map, which is posted with the activity's verify handler.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.SaveToBankActivity;
import dy.util.MentionUtil;

/**
 * 提交按钮点击监听
 * 一个参数：SaveToBankActivity activity
 */
public final class WithdrawSubmitClickListener implements View.OnClickListener {

	final SaveToBankActivity activity;

	public WithdrawSubmitClickListener(SaveToBankActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		if(SaveToBankActivity.getSubmitButton(activity).getText().equals("返回")){
			activity.finish();
		}else{
			String cardNumber=SaveToBankActivity.getCardNumberEdit(activity).getText().toString().trim();
			if(TextUtils.isEmpty(cardNumber)){
				MentionUtil.showToast(activity, "请输入卡号");
				SaveToBankActivity.getCardNumberEdit(activity).requestFocus();
				return;
			}
			String bankName=SaveToBankActivity.getBankNameEdit(activity).getText().toString().trim();
			if(TextUtils.isEmpty(bankName)){
				MentionUtil.showToast(activity, "请选择银行");
				SaveToBankActivity.getBankNameEdit(activity).requestFocus();
				return;
			}
			String name=SaveToBankActivity.getHolderNameEdit(activity).getText().toString().trim();
			if(TextUtils.isEmpty(name)){
				MentionUtil.showToast(activity, "请输入收款人姓名");
				SaveToBankActivity.getHolderNameEdit(activity).requestFocus();
				return;
			}
			String money=SaveToBankActivity.getExtraEdit(activity).getText().toString().trim();
			if(TextUtils.isEmpty(money)){
				MentionUtil.showToast(activity, "请输入金额");
				SaveToBankActivity.getExtraEdit(activity).requestFocus();
				return;
			}else{
				double amount;
				try{
					// Text that is not a number, such as "12a", throws and is reported as an
					// invalid amount.
					amount=Double.parseDouble(money);
				}catch(NumberFormatException e){
					MentionUtil.showToast(activity, "请输入正确的金额");
					SaveToBankActivity.getExtraEdit(activity).requestFocus();
					return;
				}
				// The limit is free_money of the first wallet entry; with free_money 100, "150" is
				// rejected while "100" passes, since equality is allowed.
				if(amount>SaveToBankActivity.getWalletResp(activity).data.list.get(0).free_money){
					MentionUtil.showToast(activity, "余额不足");
					SaveToBankActivity.getExtraEdit(activity).requestFocus();
					return;
				}
			}
			// put overwrites earlier values under these keys, so a repeated submit sends the
			// latest inputs.
			activity.map.put("bank_name", bankName);
			activity.map.put("bank_user_name", name);
			activity.map.put("bank_card", cardNumber);
			// The trimmed text is sent as typed, not the parsed double, so "100.50" stays
			// "100.50".
			activity.map.put("take_money", money);
			CommonController.getInstance().post(
					"https://service.example/User/takeMyMoneyToBank", activity.map, activity,
					SaveToBankActivity.getVerifyHandler(activity), BaseBean.class);
		}

	}

}
