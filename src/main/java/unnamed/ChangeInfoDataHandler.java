/*
 * Fills the profile edit form from a MyFragmentResp in msg.obj. The response is first stored on
 * the activity, where ChangeInfoIntroListener later reads its description. When success == 1, each
 * field of list is copied into its view, the avatar is loaded through the image loader, and the
 * position id is kept. Two hint rows then switch between the prompt text and blank.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import dy.bean.MyFragmentResp;
import dy.dz.ChangeInfoActivity;

public final class ChangeInfoDataHandler extends Handler {
	final ChangeInfoActivity activity;

	public ChangeInfoDataHandler(ChangeInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		// The response is stored even when success is not 1, so a failed load still replaces the
		// previous one.
		ChangeInfoActivity.setCompanyInfo(activity, (MyFragmentResp) msg.obj);
		if (ChangeInfoActivity.getCompanyInfo(activity).success == 1) {
			ChangeInfoActivity.getNameEdit(activity).setText(ChangeInfoActivity.getCompanyInfo(activity).list.true_name);
			// Each list field goes to the view its getter returns; for example, gender goes to
			// getNameView, which the male and female listeners also write.
			ChangeInfoActivity.getNameView(activity).setText(ChangeInfoActivity.getCompanyInfo(activity).list.gender);
			ChangeInfoActivity.getBirthdayView(activity).setText(
					ChangeInfoActivity.getCompanyInfo(activity).list.birthday);
			ChangeInfoActivity.getPositionView(activity).setText(
					ChangeInfoActivity.getCompanyInfo(activity).list.position_title);
			ChangeInfoActivity.getAddressView(activity).setText(
					ChangeInfoActivity.getCompanyInfo(activity).list.user_name);
			ChangeInfoActivity.getPhoneEdit(activity).setText(
					ChangeInfoActivity.getCompanyInfo(activity).list.weixin);
			ChangeInfoActivity.getEmailEdit(activity).setText(
					ChangeInfoActivity.getCompanyInfo(activity).list.qq);
			ChangeInfoActivity.getImageLoader(activity).displayImage(ChangeInfoActivity.getCompanyInfo(activity).list.logo,
					ChangeInfoActivity.getAvatarView(activity), ChangeInfoActivity.getDisplayOptions(activity));
			// The id is kept on the activity, and only position_title is displayed.
			ChangeInfoActivity.setPositionId(activity,
					ChangeInfoActivity.getCompanyInfo(activity).list.position_id);
			// A null or empty description shows the prompt and makes the photo view visible;
			// otherwise both are cleared, and INVISIBLE keeps the layout space.
			if (TextUtils.isEmpty(ChangeInfoActivity.getCompanyInfo(activity).list.description)) {
				ChangeInfoActivity.getIntroView(activity).setText("请完善");
				ChangeInfoActivity.getPhotoView(activity).setVisibility(View.VISIBLE);
			} else {
				ChangeInfoActivity.getIntroView(activity).setText("");
				ChangeInfoActivity.getPhotoView(activity).setVisibility(View.INVISIBLE);
			}
			// Only the exact string "0" counts as incomplete; TextUtils.equals tolerates null, so
			// null or any other value takes the blank branch.
			if (TextUtils.equals(ChangeInfoActivity.getCompanyInfo(activity).list.is_perfect, "0")) {
				ChangeInfoActivity.getGenderView(activity).setText("请完善");
				ChangeInfoActivity.getArrowView(activity).setVisibility(View.VISIBLE);
			} else {
				ChangeInfoActivity.getGenderView(activity).setText("");
				ChangeInfoActivity.getArrowView(activity).setVisibility(View.INVISIBLE);
			}
		}
	}
}
