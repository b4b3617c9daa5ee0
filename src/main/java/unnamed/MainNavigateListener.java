/*
 * Click listener whose only effect is to dismiss the main screen's merchant popup through
 * MainActivity.dismissMerchantPopup.
 */
package unnamed;

import android.view.View;

import dy.job.MainActivity;

public final class MainNavigateListener implements View.OnClickListener {

    final MainActivity activity;

    public MainNavigateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
            MainActivity.dismissMerchantPopup(activity);
    }
}
