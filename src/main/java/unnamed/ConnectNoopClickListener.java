/*
 * Click listener with an empty body; attaching it makes a view take clicks without any effect.
 */
package unnamed;

import android.view.View;

import dy.dz.DzConnectActivity;

public final class ConnectNoopClickListener implements View.OnClickListener {
    final DzConnectActivity activity;
    public ConnectNoopClickListener(final DzConnectActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(final View view) {
    }
}
