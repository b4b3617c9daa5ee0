/*
 * Handler bound to the photo-editing activity; handleMessage reads the message's payload and does
 * nothing more with it.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.dz.EditMerchantPhotoActivity;

public final class EditPhotoIgnoringHandler extends Handler {
	final EditMerchantPhotoActivity activity;
	public EditPhotoIgnoringHandler(EditMerchantPhotoActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void handleMessage(Message msg) {
		Object obj = msg.obj;
	}
}
