/*
 * Close-button handler for the expired red-pack dialog built by LuckyMoneyHandler; it reaches the
 * fragment through that handler and dismisses the dialog stored there.
 */
package unnamed;

import android.view.View;

import dy.fragment.FindJobNewFragment;

final class LuckyMoneyDismissClickListener implements View.OnClickListener {
    final LuckyMoneyHandler owner;

    LuckyMoneyDismissClickListener(LuckyMoneyHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        FindJobNewFragment.getNoLuckyMoneyDialog(owner.fragment).dismiss();
    }
}
