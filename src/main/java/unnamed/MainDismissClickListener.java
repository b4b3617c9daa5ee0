/*
 * Closes the main screen's lucky-money popup through MainActivity.dismissLuckyPopup when clicked.
 */
package unnamed;

import android.view.View;

import dy.job.MainActivity;

public final class MainDismissClickListener implements View.OnClickListener {

    final MainActivity activity;

    public MainDismissClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MainActivity.dismissLuckyPopup(activity);
    }
}
