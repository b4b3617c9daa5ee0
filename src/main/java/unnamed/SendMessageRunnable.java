package unnamed;

import android.util.Log;

import dy.activity.AdPlus;

/**
 * Background send of AdPlus: records the message together with the device's UTDID. The ad
 * statistics service it reported to is a remote service outside the app, so the record goes to
 * the log only.
 */
public final class SendMessageRunnable implements Runnable {
	final AdPlus adPlus;

	public SendMessageRunnable(AdPlus adPlus) {
		this.adPlus = adPlus;
	}

	@Override
	public final void run() {
		if (AdPlus.getContext(adPlus) == null) {
			return;
		}
		Log.i("AdPlus", "utdid=" + AdPlus.getUtdid(AdPlus.getContext(adPlus)) + " message=" + AdPlus.getMessage(adPlus));
	}
}
