/*
 * Click listener that dismisses the main screen's popup through DzMainActivity.dismissPopupFor
 * whenever the attached view is tapped.
 */
package unnamed;

import android.view.View;

import dy.dz.DzMainActivity;

public final class MainPrimaryClickListener implements View.OnClickListener {
    final DzMainActivity activity;

    public MainPrimaryClickListener(DzMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DzMainActivity.dismissPopupFor(activity);
    }
}
