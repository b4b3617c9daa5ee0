/*
 * Opens SelectLocateActivity from the create-merchant form.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.CreatMerchantActivity;
import dy.dz.SelectLocateActivity;

public final class LocateSelectClickListener implements View.OnClickListener {
    final CreatMerchantActivity activity;

    public LocateSelectClickListener(CreatMerchantActivity creatMerchantActivity) {
        this.activity = creatMerchantActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, SelectLocateActivity.class);
        // Request code 0 lets the form's onActivityResult tell this reply apart from the
        // merchant-type pick, which uses 1.
        this.activity.startActivityForResult(intent, 0);
    }
}
