/*
 * Empty click handler for the first button of the sold-out dialog opened from a list row; taps do
 * nothing.
 */
package unnamed;

import android.view.View;

class UnclaimedNoOpClickListener implements View.OnClickListener {
    UnclaimedNoOpClickListener(RedPackItemClickListener owner) {
        this.owner = owner;
    }

    final RedPackItemClickListener owner;

    @Override
    public void onClick(View v) {

    }
}
