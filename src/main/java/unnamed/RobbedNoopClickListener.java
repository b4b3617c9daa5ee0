/*
 * Click handler for the first button of the sold-out red-pack dialog; its empty onClick makes a
 * tap do nothing.
 */
package unnamed;

import android.view.View;

final class RobbedNoopClickListener implements View.OnClickListener {
    final LuckyMoneyHandler owner;

    RobbedNoopClickListener(LuckyMoneyHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
    }
}
