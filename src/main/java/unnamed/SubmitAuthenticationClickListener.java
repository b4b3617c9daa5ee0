/*
 * Validates and submits the authentication form. Both uploaded-photo flags must be set, the date
 * view must hold a date and the company name must be filled in; the first failing check shows a
 * toast and stops. When all checks pass, it puts the compacted date and the name into the
 * activity's shared map and posts it. The reply goes to the activity's date handler, parsed as a
 * BaseBean.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.AuthenticationAllActivity;
import dy.util.MentionUtil;

/**
 * 提交认证
 */
public final class SubmitAuthenticationClickListener implements View.OnClickListener {
	final AuthenticationAllActivity activity;
	public SubmitAuthenticationClickListener(AuthenticationAllActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (AuthenticationAllActivity.getBackFlag(activity) == 0) {
			MentionUtil.showToast(activity, "上传名片");
			return;
		}
		if (AuthenticationAllActivity.getFrontFlag(activity) == 0) {
			MentionUtil.showToast(activity, "上传营业执照");
			return;
		}
		AuthenticationAllActivity.setAuthId(activity, AuthenticationAllActivity.getDateView(activity).getText().toString().trim());
		if (TextUtils.isEmpty(AuthenticationAllActivity.getAuthId(activity))) {
			MentionUtil.showToast(activity, "请选择营业执照时间");
			return;
		}
		String input_name = AuthenticationAllActivity.getInputEdit(activity).getText().toString().trim();
		if (TextUtils.isEmpty(input_name)) {
			MentionUtil.showToast(activity, "请输入企业名称");
			return;
		}
		// Dashes are stripped, so YYYY-MM-DD becomes YYYYMMDD, the same compact form that
		// AuthenticationInfoHandler splits when it loads the form.
		AuthenticationAllActivity.setAuthId(activity, AuthenticationAllActivity.getAuthId(activity).replaceAll("-", ""));
		AuthenticationAllActivity.getMap(activity).put("company_time", AuthenticationAllActivity.getAuthId(activity));
		AuthenticationAllActivity.getMap(activity).put("company_name", input_name);
		CommonController.getInstance().post("http://api.jobsite.example/Company/addAuthenticationInfo", AuthenticationAllActivity.getMap(activity), activity,
				AuthenticationAllActivity.getDateHandler(activity), BaseBean.class);
	}
}
