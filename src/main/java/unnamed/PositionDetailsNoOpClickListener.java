/*
 * Click listener whose onClick does nothing, so a view it is attached to gets a handler with no
 * effect.
 */
package unnamed;

import android.view.View;

import dy.dz.PositionDetailsActivity;

public final class PositionDetailsNoOpClickListener implements View.OnClickListener {

    final PositionDetailsActivity activity;

    public PositionDetailsNoOpClickListener(PositionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 空实现
    }
}
