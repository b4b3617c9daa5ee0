/*
 * Click handler whose onClick does nothing, so a view it is attached to takes clicks without any
 * action.
 */
package unnamed;

import android.view.View;

import dy.dz.ILikePersonActivity;

public final class ILikePersonNoOpClickListener implements View.OnClickListener {

    final ILikePersonActivity activity;

    public ILikePersonNoOpClickListener(ILikePersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

    }
}
