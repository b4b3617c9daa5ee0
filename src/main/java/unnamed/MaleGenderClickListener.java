/*
 * Selects male in the gender dialog. It sets the gender view and closes the dialog. If user info
 * is loaded and its stored gender differs, it saves the new gender, puts it in the map and posts
 * the map to the update endpoint. With no user info, it shows a network error toast.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.AcountActivity;
import dy.util.MentionUtil;

public final class MaleGenderClickListener implements View.OnClickListener {

	final AcountActivity activity;
	final Dialog dialog;

	public MaleGenderClickListener(final AcountActivity activity, final Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(final View v) {
		AcountActivity.getGenderView(activity).setText("男");
		dialog.cancel();
		if (AcountActivity.getUserInfo(activity) != null) {
			// The map is updated only inside this branch, so an unchanged choice leaves the map
			// and the server untouched.
			if (!"男".equals(AcountActivity.getUserInfo(activity).list.company.gender)) {
				AcountActivity.getUserInfo(activity).list.company.gender = "男";
				activity.map.put("gender", "男");
				CommonController.getInstance().post(
						"http://api.server.example/User/updateUserInfo",
						activity.map, activity, AcountActivity.getResultHandler(activity),
						BaseBean.class);
			}
		} else {
			MentionUtil.showToast(activity, "网络异常，稍后重试");
		}
	}
}
