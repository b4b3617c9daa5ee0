/*
 * Closes the merchant map screen by finishing its activity when the attached view is clicked.
 */
package unnamed;

import android.view.View;

import dy.job.NearbyMerchantMapActivity;

public final class MapCloseClickListener2
        implements View.OnClickListener
{
    final NearbyMerchantMapActivity activity;

    public MapCloseClickListener2(NearbyMerchantMapActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        this.activity.finish();
    }
}
