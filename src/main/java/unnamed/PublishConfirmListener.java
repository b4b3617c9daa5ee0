/*
 * Confirm action of the publish prompt that RecruitItemClickListener shows when the fragment has
 * no jobs. It sends a logged-in user to position selection and anyone else to login. It then
 * dismisses the prompt, which is stored as the fragment's loading dialog.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzCheckCodeLoginActivity;
import dy.dz.DzSelectPositionActivity;
import dy.dz.fragment.RecruitNewFragment;
import dy.util.SharedPreferenceUtil;

final class PublishConfirmListener implements View.OnClickListener {
	final RecruitItemClickListener itemListener;

	PublishConfirmListener(RecruitItemClickListener recruitItemClickListener) {
		this.itemListener = recruitItemClickListener;
	}

	@Override
	public void onClick(View v) {

		// The login flag is read from the "is_login" preference with a default of false. A missing
		// value therefore counts as logged out.
		if (SharedPreferenceUtil.getInfoBoolean(
				itemListener.adapter.fragment.context, "is_login", false)) {
			Intent intent = new Intent(itemListener.adapter.fragment.context,

			DzSelectPositionActivity.class);
			itemListener.adapter.fragment.startActivity(intent);
		} else {
			Intent intent = new Intent(itemListener.adapter.fragment.context,
					DzCheckCodeLoginActivity.class);

			itemListener.adapter.fragment.startActivity(intent);
		}
		// The dialog is dismissed after the activity is started, whichever branch runs. This
		// relies on RecruitItemClickListener having stored it on the fragment beforehand.
		RecruitNewFragment.getLoadingDialog(itemListener.adapter.fragment)
				.dismiss();
	}

}
