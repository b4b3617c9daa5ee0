/*
 * Receives the result of the interest posts made by CardSwitchCallback. handleMessage reads the
 * message object and takes no further action on it.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.dz.fragment.SelectPersonFragment;

public final class IgnoreHandler extends Handler {
	final SelectPersonFragment fragment;

	public IgnoreHandler(SelectPersonFragment selectPersonFragment) {
		super();
		this.fragment = selectPersonFragment;
	}

	@Override
	public void handleMessage(Message msg) {
		Object base = msg.obj;
		
	}

}
