/*
 * Click listener whose onClick body is empty, so a view it is attached to takes taps without any
 * resulting action.
 */
package unnamed;

import android.view.View;

import dy.dz.DzSpecActivity;

public final class EmptyClickListener2 implements View.OnClickListener {

    final DzSpecActivity activity;

    public EmptyClickListener2(final DzSpecActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        
    }

}
