/*
 * Click handler for the first button of the expired red-pack dialog; its empty onClick makes a tap
 * do nothing.
 */
package unnamed;

import android.view.View;

final class LuckyMoneyNoopClickListener implements View.OnClickListener {
    final LuckyMoneyHandler owner;

    LuckyMoneyNoopClickListener(LuckyMoneyHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
    }
}
