/*
 * Opens DzSelectedMerchantTypeActivity so the user can pick the merchant type that the submit
 * check requires.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.CreatMerchantActivity;
import dy.dz.DzSelectedMerchantTypeActivity;

public final class MerchantTypeSelectClickListener implements View.OnClickListener {
    final CreatMerchantActivity activity;

    public MerchantTypeSelectClickListener(CreatMerchantActivity creatMerchantActivity) {
        this.activity = creatMerchantActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, DzSelectedMerchantTypeActivity.class);
        // Request code 1 separates this reply from the locate pick, which uses 0.
        this.activity.startActivityForResult(intent, 1);
    }
}
