/*
 * Click handler that closes the lucky-money dialog. It looks up getLuckyMoneyDialog when tapped,
 * not when built, so it dismisses whichever dialog is current at that moment.
 */
package unnamed;

import android.view.View;

import dy.job.GetLuckyMoneyActivity;

public final class CloseDialogClickListener2 implements View.OnClickListener {
    public CloseDialogClickListener2(GetLuckyMoneyActivity activity) {
        this.activity = activity;
    }

    final GetLuckyMoneyActivity activity;

    @Override
    public void onClick(View v) {
        GetLuckyMoneyActivity.getLuckyMoneyDialog(activity).dismiss();
    }
}
