/*
 * Closes the settings activity on click, then asks KeyBoardUtil to hide the soft keyboard for it.
 */
package unnamed;

import android.view.View;

import dy.job.SettingActivity;
import dy.util.KeyBoardUtil;

public final class CloseActivityClickListener3 implements View.OnClickListener
{
	final SettingActivity activity;

	public CloseActivityClickListener3(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		activity.finish();
		KeyBoardUtil.hideKeyBoard(activity);
	}
}
