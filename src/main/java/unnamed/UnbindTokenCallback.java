/*
 * Hyphenate callback for the device-token unbind: success and error each post a runnable to the
 * fragment activity's UI thread, so LogoutSuccessRunnable2 and LogoutFailRunnable do their UI work
 * there; progress is ignored.
 */
package unnamed;

import com.hyphenate.EMCallBack;

import dy.dz.fragment.DzMyFragment;

public final class UnbindTokenCallback implements EMCallBack {

	final DzMyFragment fragment;
	public UnbindTokenCallback(DzMyFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onSuccess() {
		fragment.getActivity().runOnUiThread(new LogoutSuccessRunnable2(this));
	}

	@Override
	public void onError(int code, String error) {
		fragment.getActivity().runOnUiThread(new LogoutFailRunnable(this));
	}

	@Override
	public void onProgress(int progress, String status) {

	}
}
