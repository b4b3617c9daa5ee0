/*
 * Empty click handler for the first button of GetRedPackHandler's sold-out dialog; taps have no
 * effect.
 */
package unnamed;

import android.view.View;

class SoldOutNoOpClickListener implements View.OnClickListener {
    SoldOutNoOpClickListener(GetRedPackHandler owner) {
        this.owner = owner;
    }

    final GetRedPackHandler owner;

    @Override
    public void onClick(View v) {

    }
}
