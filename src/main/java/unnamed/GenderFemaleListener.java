package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.AcountActivity;
import dy.util.MentionUtil;

public final class GenderFemaleListener implements View.OnClickListener {

	final AcountActivity activity;
	final Dialog dialog;

	public GenderFemaleListener(final AcountActivity activity, final Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(final View v) {
		// The label and map change even when user info is missing. Only the post depends on it.
		AcountActivity.getGenderView(activity).setText("女");
		activity.map.put("gender", "女");
		dialog.cancel();
		if (AcountActivity.getUserInfo(activity) != null) {
			// Posts only when the stored gender differs, so repeating the current choice sends
			// nothing.
			if (!"女".equals(AcountActivity.getUserInfo(activity).list.company.gender)) {
				AcountActivity.getUserInfo(activity).list.company.gender = "女";
				activity.map.put("gender", "女");
				CommonController.getInstance().post(
						"http://api.server.example/User/updateUserInfo",
						activity.map, activity, AcountActivity.getResultHandler(activity),
						BaseBean.class);
			}
		} else {
			// Missing user info is reported as a network-error toast.
			MentionUtil.showToast(activity, "网络异常，稍后重试");
		}
	}
}
