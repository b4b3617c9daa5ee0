/*
 * Click listener that only dismisses the connect activity's popup; the activity itself stays open.
 */
package unnamed;

import android.view.View;

import dy.dz.DzConnectActivity;

public final class ConnectRetryClickListener implements View.OnClickListener {
    final DzConnectActivity activity;
    public ConnectRetryClickListener(final DzConnectActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(final View view) {
        DzConnectActivity.dismissPopupFor(activity);
    }
}
