/*
 * Submit handler for the identity-check screen. When the button reads "返回", it just closes the
 * activity. Otherwise it checks that both text fields are filled, puts their values into the
 * activity's shared parameter map and posts the identification request, and the reply goes to the
 * activity's response handler.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.IdentificationIDActivity;
import dy.util.MentionUtil;

public final class IdentificationSubmitListener implements View.OnClickListener {

	public IdentificationSubmitListener(IdentificationIDActivity ida) {
		this.activity = ida;
	}

	final IdentificationIDActivity activity;

	@Override
	public void onClick(View v) {
		if (IdentificationIDActivity.getSubmitButton(activity)
				.getText().equals("返回")) {
			activity.finish();
			return;
		}
		// 控件不能为空
		String id = IdentificationIDActivity.getIdNumberEdit(activity)
				.getText().toString().trim();
		// Fields are checked in order, ID number first. Values are trimmed before the check, so
		// whitespace alone counts as empty. The first empty field gets a toast and focus, and the
		// submit stops there.
		if (TextUtils.isEmpty(id)) {
			MentionUtil.showToast(activity, "请输入身份证号码");
			IdentificationIDActivity.getIdNumberEdit(activity)
					.requestFocus();
			return;
		}
		String name = IdentificationIDActivity.getNameEdit(activity)
				.getText().toString().trim();
		if (TextUtils.isEmpty(name)) {
			MentionUtil.showToast(activity, "请输入卡号");
			IdentificationIDActivity.getNameEdit(activity).requestFocus();
			return;
		}

		activity.map.put("id_card", id);
		activity.map.put("true_name", name);
		CommonController.getInstance().post(
				"https://service.jobapp.example/User/checkIdentification",
				activity.map, activity,
				IdentificationIDActivity.getResponseHandler(activity), BaseBean.class);
	}
}
