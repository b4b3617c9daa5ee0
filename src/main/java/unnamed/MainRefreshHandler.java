/*
 * Handler that, on any message, runs the base handling and then clears the main screen's static
 * back-pressed flag through DzMainActivity.clearBackPressedFlag.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.dz.DzMainActivity;

public final class MainRefreshHandler extends Handler {
    final DzMainActivity activity;

    public MainRefreshHandler(DzMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        DzMainActivity.clearBackPressedFlag();
    }
}
