/*
 * Click handler that calls ILikePersonActivity.dismissPopup for the captured activity on every
 * click, regardless of which view fired it.
 */
package unnamed;

import android.view.View;

import dy.dz.ILikePersonActivity;

public final class ILikePersonCloseClickListener implements View.OnClickListener {

    final ILikePersonActivity activity;

    public ILikePersonCloseClickListener(ILikePersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ILikePersonActivity.dismissPopup(activity);
    }
}
