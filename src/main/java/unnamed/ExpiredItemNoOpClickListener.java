/*
 * Empty click handler given to the first button of the expired dialog opened from a list row, so
 * tapping that button does nothing.
 */
package unnamed;

import android.view.View;

class ExpiredItemNoOpClickListener implements View.OnClickListener {
    ExpiredItemNoOpClickListener(RedPackItemClickListener owner) {
        this.owner = owner;
    }

    final RedPackItemClickListener owner;

    @Override
    public void onClick(View v) {

    }
}
