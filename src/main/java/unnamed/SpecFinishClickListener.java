/*
 * Click listener that closes DzSpecActivity by calling finish; that is all a click does.
 */
package unnamed;

import android.view.View;

import dy.dz.DzSpecActivity;

public final class SpecFinishClickListener implements View.OnClickListener {

    final DzSpecActivity activity;

    public SpecFinishClickListener(final DzSpecActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
