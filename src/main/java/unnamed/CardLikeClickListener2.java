/*
 * Opens ILikePersonActivity when clicked, using the activity held by the
 * SelectPersonCardSwitchListener that created it both as the Intent context and as the launcher.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import dy.dz.ILikePersonActivity;

final class CardLikeClickListener2 implements OnClickListener {
	final SelectPersonCardSwitchListener listener;
	CardLikeClickListener2(SelectPersonCardSwitchListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onClick(View v) {
		final Intent iLikePersonIntent = new Intent(listener.activity, ILikePersonActivity.class);
		listener.activity.startActivity(iLikePersonIntent);
	}
}
