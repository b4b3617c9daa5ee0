/*
 * Posted to the UI thread after the device-token unbind succeeds; it clears the has_identity flag,
 * opens ChangeActerActivity and asks ScreenManager to pop all activities except SplashActivity.
 */
package unnamed;

import android.content.Intent;

import dy.activity.ChangeActerActivity;
import dy.activity.SplashActivity;
import dy.util.ScreenManager;
import dy.util.SharedPreferenceUtil;

final class LogoutSuccessRunnable2 implements Runnable {

	final UnbindTokenCallback callback;
	
	LogoutSuccessRunnable2(UnbindTokenCallback callback){
		this.callback = callback;
	}
	@Override
	public void run() {
		try {
			// The pause comes before the flag is cleared; an interrupt is only printed and the
			// remaining steps still run.
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		SharedPreferenceUtil.putInfoBoolean(callback.fragment.getActivity(), "has_identity", false);
		Intent intent3 = new Intent(callback.fragment.getActivity(),ChangeActerActivity.class);
		callback.fragment.startActivity(intent3);
		ScreenManager.getScreenManager().popAllActivityExceptOne(SplashActivity.class);
	}

}
