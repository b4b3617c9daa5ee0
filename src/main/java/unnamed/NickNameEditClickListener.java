/*
 * Opens the shared title-editing screen for the nickname. It passes the key nick_name as from, a
 * title and the current nickname, with request code 7. Nothing happens until user info is loaded.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dy.job.AcountActivity;
import dy.job.ChangeResumeTitleActivity;

public final class NickNameEditClickListener implements View.OnClickListener {

	final AcountActivity activity;

	public NickNameEditClickListener(final AcountActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		if (AcountActivity.getUserInfo(activity) != null) {
			Bundle mBundle = new Bundle();
			mBundle.putString("from", "nick_name");
			mBundle.putString("title", "昵称");
			mBundle.putString("name", AcountActivity.getUserInfo(activity).list.company.nick_name);
			activity.openActivity(ChangeResumeTitleActivity.class, mBundle, 7);
		}
	}
}
