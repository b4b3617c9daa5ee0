/*
 * Applies a UserWalletResp to the wallet screen. On success it shows the balance, shows the
 * settings button when an invitation is present, and turns on action buttons for the button types
 * listed. Otherwise it shows the server's error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.UserWalletResp;
import dy.job.UserWalletFragmentActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public final class WalletHandler extends Handler {
	final UserWalletFragmentActivity activity;

	public WalletHandler(UserWalletFragmentActivity a){
		super();
		activity = a;
	}

	@Override
	public final void handleMessage(Message msg){
		// The reply stays on the activity, and WalletSaveToBankListener reads list.total from it
		// later.
		UserWalletFragmentActivity.setWalletResp(activity, (UserWalletResp) msg.obj);

		if (UserWalletFragmentActivity.getWalletResp(activity).success == 1) {
			// Adding "" turns balance into a string. Passing a number to setText would be taken as
			// a resource id.
			UserWalletFragmentActivity.getBalanceView(activity).setText(UserWalletFragmentActivity.getWalletResp(activity).list.balance + "");
			if(UserWalletFragmentActivity.getWalletResp(activity).list.invitation != null) {
				UserWalletFragmentActivity.getSettingsButton(activity).setVisibility(View.VISIBLE);
			}

			// Types other than "bank_card", "mobile" and "ticket" are ignored. This handler only
			// shows buttons and never hides them.
			for (int i = 0; i < UserWalletFragmentActivity.getWalletResp(activity).list.button.size(); i++) {
				if (UserWalletFragmentActivity.getWalletResp(activity).list.button.get(i).type.equals("bank_card")) {
					UserWalletFragmentActivity.getRechargeButton(activity).setVisibility(View.VISIBLE);
					// is_identification is saved as a string for readers elsewhere.
					SharedPreferenceUtil.putInfoString(activity, "is_identification", UserWalletFragmentActivity.getWalletResp(activity).list.button.get(i).is_identification+"");
				}
				if (UserWalletFragmentActivity.getWalletResp(activity).list.button.get(i).type.equals("mobile")) {
					UserWalletFragmentActivity.getTransferButton(activity).setVisibility(View.VISIBLE);
				}
				if (UserWalletFragmentActivity.getWalletResp(activity).list.button.get(i).type.equals("ticket")) {
					UserWalletFragmentActivity.getCashOutButton(activity).setVisibility(View.VISIBLE);
				}
			}
		} else {
			MentionUtil.showToast(activity, UserWalletFragmentActivity.getWalletResp(activity).error);
		}
	}
}
