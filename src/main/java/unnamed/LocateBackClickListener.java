/*
 * Closes the locate screen when its back control is tapped, returning to the screen that started
 * it with no result set.
 */
package unnamed;

import android.view.View;

import dy.dz.CreatMerchantByLocateActivity;

public final class LocateBackClickListener implements View.OnClickListener {
    final CreatMerchantByLocateActivity activity;

    public LocateBackClickListener(CreatMerchantByLocateActivity creatMerchantByLocateActivity) {
        this.activity = creatMerchantByLocateActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
