/*
 * Opens the shared title-editing screen for the real name. It passes the key true_name as from, a
 * title and the current name, with request code 6. Nothing happens until user info is loaded.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dy.job.AcountActivity;
import dy.job.ChangeResumeTitleActivity;

public final class TrueNameEditClickListener implements View.OnClickListener {

	final AcountActivity activity;

	public TrueNameEditClickListener(final AcountActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		if (AcountActivity.getUserInfo(activity) != null) {
			Bundle mBundle = new Bundle();
			mBundle.putString("from", "true_name");
			mBundle.putString("title", "姓名");
			mBundle.putString("name", AcountActivity.getUserInfo(activity).list.company.true_name);
			activity.openActivity(ChangeResumeTitleActivity.class, mBundle, 6);
		}
	}
}
