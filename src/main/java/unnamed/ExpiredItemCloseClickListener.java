/*
 * Close-button handler for the expired dialog that RedPackItemClickListener builds. It reaches the
 * activity through its owner's adapter and dismisses the current no-lucky-money dialog.
 */
package unnamed;

import android.view.View;

import dy.job.GetLuckyMoneyActivity;

class ExpiredItemCloseClickListener implements View.OnClickListener {
    ExpiredItemCloseClickListener(RedPackItemClickListener owner) {
        this.owner = owner;
    }

    final RedPackItemClickListener owner;

    @Override
    public void onClick(View v) {
        GetLuckyMoneyActivity.getNoLuckyMoneyDialog(owner.adapter.activity).dismiss();
    }
}
