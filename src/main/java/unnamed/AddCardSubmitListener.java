/*
 * Checks the add-bank-card form and sends it. The account name, card number and reserved mobile
 * are read trimmed, in that order, from the activity's fields, and the first empty one shows a
 * toast and stops the submit. The account id and type come from shared preferences according to
 * the is_dz flag. The post goes through CommonController.postWithAK, and the activity's add-card
 * handler receives the JavaBaseBean reply.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import dy.bean.JavaBaseBean;
import dy.controller.CommonController;
import dy.dz.AddCardActivity;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public final class AddCardSubmitListener implements View.OnClickListener {

	final AddCardActivity activity;

	public AddCardSubmitListener(AddCardActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		String name = AddCardActivity.getAccountNameEdit(activity).getText().toString().trim();
		if(TextUtils.isEmpty(name)){
			Toast.makeText(activity, "请输入银行卡户名", Toast.LENGTH_SHORT).show();
			return;
		}
		String card = AddCardActivity.getBankCardEdit(activity).getText().toString().trim();
		if(TextUtils.isEmpty(card)){
			Toast.makeText(activity, "请输入银行卡号", Toast.LENGTH_SHORT).show();
			return;
		}else{
			// Spaces inside the number are removed, so "6222 0000 1111" is sent as "622200001111".
			card = card.replace(" ", "");
		}
		String phone = AddCardActivity.getBankMobileEdit(activity).getText().toString().trim();
		if(TextUtils.isEmpty(phone)){
			Toast.makeText(activity, "请填写银行预留的手机号", Toast.LENGTH_SHORT).show();
			return;
		}
		// LinkedHashMap keeps the parameters in the order they are put.
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		// An unset is_dz reads as false, which selects the userId and "user" branch.
		boolean is_dz = SharedPreferenceUtil.getInfoBoolean(activity, "is_dz",
				false);
		if(is_dz){
			params.put("account_id", SharedPreferenceUtil.getInfoString(activity, "companyid"));
			params.put("account_type", "company");
		}else{
			params.put("account_id", SharedPreferenceUtil.getInfoString(activity, "userId"));
			params.put("account_type", "user");
		}
		params.put("account_name", name);
		params.put("bank_card", card);
		params.put("bank_mobile", phone);
		CommonController.getInstance().postWithAK("https://api.example/jp/v1/wallet/addBank", params,
				activity, AddCardActivity.getAddCardHandler(activity), JavaBaseBean.class);
	}

}
