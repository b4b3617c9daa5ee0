/*
 * Starts AuthenticationCertificateActivity, passing the licence photo URL photo1 as "logo1" and
 * the company status is_authentication as "state1" when each is available.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import dy.dz.AuthenticationActivity;
import dy.dz.AuthenticationCertificateActivity;

/**
 * 打开企业认证
 */
public final class OpenCertificateClickListener implements View.OnClickListener {
	final AuthenticationActivity activity;

	public OpenCertificateClickListener(AuthenticationActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

		Intent intent = new Intent(activity, AuthenticationCertificateActivity.class);

		// A response that has not been stored yet, or an empty field, leaves its extra out, and
		// the screen opens anyway with whatever extras were found.
		if (AuthenticationActivity.getAuthentication(activity) != null) {
			if (!TextUtils.isEmpty(AuthenticationActivity.getAuthentication(activity).list.photo1)) {
				intent.putExtra("logo1", AuthenticationActivity.getAuthentication(activity).list.photo1);
			}
		}
		if (AuthenticationActivity.getCompanyInfo(activity) != null) {
			if (!TextUtils.isEmpty(AuthenticationActivity.getCompanyInfo(activity).list.is_authentication)) {
				intent.putExtra("state1", AuthenticationActivity.getCompanyInfo(activity).list.is_authentication);
			}
		}

		activity.startActivity(intent);
	}

}
