/*
 * Posted to the UI thread after the device-token unbind fails; it dismisses the progress dialog on
 * the fragment's activity and shows a failure toast.
 */
package unnamed;

import dy.util.LoadingViewManager;
import dy.util.MentionUtil;

final class LogoutFailRunnable implements Runnable {

	final UnbindTokenCallback callback;
	
	LogoutFailRunnable(UnbindTokenCallback callback){
		this.callback = callback;
	}
	@Override
	public void run() {
		LoadingViewManager.dimissProgressDialog(callback.fragment.getActivity());
		MentionUtil.showToast(callback.fragment.getActivity(), "unbind devicetokens failed");
	}

}
