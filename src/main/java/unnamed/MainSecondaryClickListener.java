/*
 * Another click target that closes the lucky-money popup through MainActivity.dismissLuckyPopup,
 * the same call MainDismissClickListener makes.
 */
package unnamed;

import android.view.View;

import dy.job.MainActivity;

public final class MainSecondaryClickListener implements View.OnClickListener {

    final MainActivity activity;

    public MainSecondaryClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MainActivity.dismissLuckyPopup(activity);
    }
}
