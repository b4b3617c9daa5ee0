/*
 * Dismisses the activity's optional-update dialog myDialog when its cancel button is clicked.
 */
package unnamed;

import android.view.View;

final class UpdateDialogCancelListener implements View.OnClickListener
{
	final CheckUpdateClickListener owner;

	UpdateDialogCancelListener(CheckUpdateClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		owner.activity.myDialog.dismiss();
	}
}
