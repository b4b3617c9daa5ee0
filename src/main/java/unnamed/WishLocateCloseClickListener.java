/*
 * Click handler that closes the location screen by finishing the ChangeWishLocateActivity it was
 * built with.
 */
package unnamed;

import android.view.View;

import dy.dz.ChangeWishLocateActivity;

public final class WishLocateCloseClickListener implements View.OnClickListener {
    final ChangeWishLocateActivity activity;

    public WishLocateCloseClickListener(ChangeWishLocateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
