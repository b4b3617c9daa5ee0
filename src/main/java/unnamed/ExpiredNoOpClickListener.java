/*
 * Empty click handler for the first button of the expired dialog that GetRedPackHandler shows;
 * taps have no effect.
 */
package unnamed;

import android.view.View;

class ExpiredNoOpClickListener implements View.OnClickListener {
    ExpiredNoOpClickListener(GetRedPackHandler owner) {
        this.owner = owner;
    }

    final GetRedPackHandler owner;

    @Override
    public void onClick(View v) {

    }
}
