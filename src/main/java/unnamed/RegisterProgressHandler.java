/*
 * Makes the registration screen's error text visible whenever any message arrives. The message's
 * contents are ignored, so a send is only a signal.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import dy.dz.DzRegisterActivityNew;

public final class RegisterProgressHandler extends Handler {
    final DzRegisterActivityNew activity;

    public RegisterProgressHandler(DzRegisterActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(android.os.Message msg) {
        DzRegisterActivityNew.getErrorText(this.activity).setVisibility(View.VISIBLE);
    }
}
