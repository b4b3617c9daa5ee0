/*
 * Opens the merchant introduction editor with startActivityForResult and request code 0, so any
 * result comes back to the merchant info activity under that code.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzMerchantInfoActivity;
import dy.dz.EditMerchantIntrduceActivity;

public final class MerchantIntroEditClickListener implements View.OnClickListener {
    final DzMerchantInfoActivity activity;

    public MerchantIntroEditClickListener(DzMerchantInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, EditMerchantIntrduceActivity.class);
        activity.startActivityForResult(intent, 0);
    }
}
