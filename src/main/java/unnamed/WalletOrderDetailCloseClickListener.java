/*
 * Finishes the WalletOrderDetailActivity passed to the constructor whenever the bound view is
 * clicked. The listener holds nothing beyond that activity reference.
 */
package unnamed;

import android.view.View;

import dy.dz.WalletOrderDetailActivity;

public final class WalletOrderDetailCloseClickListener
    implements android.view.View.OnClickListener
{
    final WalletOrderDetailActivity activity;

    public WalletOrderDetailCloseClickListener(WalletOrderDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.finish();
    }
}
