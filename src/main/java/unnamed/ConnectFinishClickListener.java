/*
 * Click listener that closes the connect activity it was built with, by calling finish() on it.
 */
package unnamed;

import android.view.View;

import dy.dz.DzConnectActivity;

public final class ConnectFinishClickListener implements View.OnClickListener {
    final DzConnectActivity activity;
    public ConnectFinishClickListener(final DzConnectActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(final View view) {
        activity.finish();
    }
}
