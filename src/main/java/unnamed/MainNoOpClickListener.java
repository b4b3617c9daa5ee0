/*
 * Click listener for the main screen that takes taps and does nothing with them; the stored
 * activity is never read.
 */
package unnamed;

import android.view.View;

import dy.dz.DzMainActivity;

public final class MainNoOpClickListener implements View.OnClickListener {
    final DzMainActivity activity;

    public MainNoOpClickListener(DzMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
    }
}
