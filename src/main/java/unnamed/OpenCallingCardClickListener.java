/*
 * Opens AuthenticationCallingCardActivity. It passes the card photo URL photo4 as "logo2" and the
 * card status is_card_authentication as "state2" when each is available.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import dy.dz.AuthenticationActivity;
import dy.dz.AuthenticationCallingCardActivity;

/**
 * 打开名片认证
 */
public final class OpenCallingCardClickListener implements View.OnClickListener {
	final AuthenticationActivity activity;
	public OpenCallingCardClickListener(AuthenticationActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity, AuthenticationCallingCardActivity.class);
		
		// Each extra is added only if its response has already been stored and the field is
		// non-empty. Otherwise that extra is left out and the target screen still starts.
		if (AuthenticationActivity.getAuthentication(activity) != null) {
			if (!TextUtils.isEmpty(AuthenticationActivity.getAuthentication(activity).list.photo4)) {
				intent.putExtra("logo2", AuthenticationActivity.getAuthentication(activity).list.photo4);
			}
		}
		if (AuthenticationActivity.getCompanyInfo(activity) != null) {
			if (!TextUtils.isEmpty(AuthenticationActivity.getCompanyInfo(activity).list.is_card_authentication)) {
				intent.putExtra("state2", AuthenticationActivity.getCompanyInfo(activity).list.is_card_authentication);
			}
		}
		activity.startActivity(intent);
	}
}
