/*
 * Cash button handler that MyWalletHandler builds with the wallet reply. When the reply's
 * is_binding_bank equals "1" it opens GetCashActivity; otherwise it opens NoCardActivity.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import dy.bean.MyWalletResp;
import dy.dz.GetCashActivity;
import dy.dz.NoCardActivity;

final class WalletCashListener implements View.OnClickListener {
	final MyWalletHandler handler;
    final  MyWalletResp resp;
	WalletCashListener(MyWalletHandler handler,  MyWalletResp resp)
	{
		this.handler = handler;
		this.resp=resp;
	}

	@Override
	public final void onClick(View view)
	{
		Intent intent;
		String isBindingBank=resp.data.is_binding_bank;
		// TextUtils.equals accepts null, so a missing flag also leads to the no-card screen.
		if (TextUtils.equals(isBindingBank, "1"))
		{
			intent = new Intent(this.handler.activity, GetCashActivity.class);
			handler.activity.startActivity(intent);
		}
		else
		{
			intent = new Intent(this.handler.activity, NoCardActivity.class);
			handler.activity.startActivity(intent);
		}
	}
}
