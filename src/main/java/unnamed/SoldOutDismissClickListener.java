/*
 * Close-button handler for the sold-out dialog built in GetRedPackHandler; it dismisses the
 * activity's current no-lucky-money dialog.
 */
package unnamed;

import android.view.View;

import dy.job.GetLuckyMoneyActivity;

class SoldOutDismissClickListener implements View.OnClickListener {
    SoldOutDismissClickListener(GetRedPackHandler owner) {
        this.owner = owner;
    }

    final GetRedPackHandler owner;

    @Override
    public void onClick(View v) {
        GetLuckyMoneyActivity.getNoLuckyMoneyDialog(owner.activity).dismiss();
    }
}
