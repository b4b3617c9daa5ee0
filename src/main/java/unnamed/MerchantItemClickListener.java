/*
 * Handles a tap on a merchant row of ClaimMerchantActivity and branches on the from extra of the
 * activity's intent. Outside the login flow, it opens CreatMerchantActivity prefilled with the
 * merchant's brand, title, group, address, coordinates and id. It forwards from when present, then
 * finishes the claim screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import dy.bean.DzMerchantItem;
import dy.dz.CreatMerchantActivity;

final class MerchantItemClickListener implements View.OnClickListener {
    final ClaimMerchantAdapter adapter;
    final DzMerchantItem item;
    MerchantItemClickListener(ClaimMerchantAdapter adapter,
                              DzMerchantItem item) {
        this.adapter = adapter;
        this.item = item;
    }
    @Override
    public final void onClick(View v) {
        // In the login flow the merchant goes back as a result with RESULT_CANCELED, carrying
        // merchant_id, id and title.
        if (TextUtils.equals(adapter.activity.getIntent().getStringExtra("from"), "login")) {
            Intent data = new Intent();
            data.putExtra("merchant_id", item.merchant_id);
            data.putExtra("id", item.group_id);
            data.putExtra("title", item.full_name);
            Log.i("aab", "bean.full_name = " + item.full_name);
            adapter.activity.setResult(Activity.RESULT_CANCELED, data);
            adapter.activity.finish();
        } else {
            // In both branches group_id is sent under the key id, and the item's mechart_title
            // travels under merchantTitle.
            Intent intent = new Intent(adapter.activity, CreatMerchantActivity.class);
            intent.putExtra("brand_title", item.brand_title);
            intent.putExtra("merchantTitle", item.mechart_title);
            intent.putExtra("id", item.group_id);
            intent.putExtra("group_title", item.group_title);
            intent.putExtra("address", item.address);
            intent.putExtra("currentlat", item.lat);
            intent.putExtra("currentlng", item.lng);
            intent.putExtra("merchant_id", item.merchant_id);
            String from = adapter.activity.getIntent().getStringExtra("from");
            if (!TextUtils.isEmpty(from)) {
                intent.putExtra("from", from);
            }
            adapter.activity.startActivity(intent);
        }

        // This second check finishes the activity only outside login; the login branch has already
        // finished it above, so each path calls finish once.
        if (!TextUtils.equals(adapter.activity.getIntent().getStringExtra("from"),
                "login")) {
            adapter.activity.finish();
        }
    }

}
