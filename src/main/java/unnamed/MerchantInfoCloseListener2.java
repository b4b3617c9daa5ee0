/*
 * Closes the merchant info screen when its close button is tapped, by finishing the activity
 * without saving anything.
 */
package unnamed;

import android.view.View;

import dy.dz.MerchantInfoActivity;

// 点击关闭按钮
public final class MerchantInfoCloseListener2 implements View.OnClickListener {

    final MerchantInfoActivity activity;

    public MerchantInfoCloseListener2(MerchantInfoActivity merchantInfoAct) {
        this.activity = merchantInfoAct;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

}
