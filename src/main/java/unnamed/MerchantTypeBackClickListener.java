package unnamed;

import android.view.View;

import dy.dz.DzSelectedMerchantTypeActivity;

/**
 * Closes the merchant type screen on click, with no selection handed back here.
 */
public final class MerchantTypeBackClickListener implements View.OnClickListener {

    final DzSelectedMerchantTypeActivity activity;

    public MerchantTypeBackClickListener(final DzSelectedMerchantTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
