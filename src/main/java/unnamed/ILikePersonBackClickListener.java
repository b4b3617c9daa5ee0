/*
 * Click handler that closes the captured ILikePersonActivity by calling finish on every click,
 * ignoring the view.
 */
package unnamed;

import android.view.View;

import dy.dz.ILikePersonActivity;

public final class ILikePersonBackClickListener implements View.OnClickListener {

    final ILikePersonActivity activity;

    public ILikePersonBackClickListener(ILikePersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
