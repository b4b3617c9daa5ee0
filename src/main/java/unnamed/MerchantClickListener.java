/*
 * Opens EditMerchantActivity for the tapped merchant, passing its id under "merchant_id".
 * MerchantAdapter only attaches this listener when merchant_id is not null.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.MyInfoMerchant;
import dy.dz.EditMerchantActivity;

final class MerchantClickListener implements View.OnClickListener {
    final MerchantAdapter adapter;
    final MyInfoMerchant merchant;

    MerchantClickListener(MerchantAdapter adapter, MyInfoMerchant merchant) {
        this.adapter = adapter;
        this.merchant = merchant;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(adapter.activity, EditMerchantActivity.class);
        intent.putExtra("merchant_id", merchant.merchant_id);
        adapter.activity.startActivity(intent);
    }
}
