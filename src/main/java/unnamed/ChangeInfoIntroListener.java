package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.ChangeInfoActivity;
import dy.dz.DzChangeSelfActivity;

/**
 * Opens DzChangeSelfActivity with the current description under "selfIntroduce"; its result comes
 * back under request code 5 (REQUEST_SELF_INTROS).
 */
public final class ChangeInfoIntroListener implements View.OnClickListener {
	final ChangeInfoActivity activity;

	public ChangeInfoIntroListener(ChangeInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity, DzChangeSelfActivity.class);
		intent.putExtra("selfIntroduce",
				ChangeInfoActivity.getCompanyInfo(activity).list.description);
		activity.startActivityForResult(intent, 5);
	}
}
