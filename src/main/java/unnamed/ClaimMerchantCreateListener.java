/*
 * Opens CreatMerchantActivity from ClaimMerchantActivity and forwards the from extra when it is
 * non-empty. When that extra is exactly login, the claim screen finishes after starting the new
 * one; otherwise it stays on the back stack.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import dy.dz.ClaimMerchantActivity;
import dy.dz.CreatMerchantActivity;

public final class ClaimMerchantCreateListener implements View.OnClickListener {
    final ClaimMerchantActivity activity;
    public ClaimMerchantCreateListener(ClaimMerchantActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, CreatMerchantActivity.class);
        String from = activity.getIntent().getStringExtra("from");
        if (!TextUtils.isEmpty(from)) {
            intent.putExtra("from", from);
        }
        activity.startActivity(intent);

        if (TextUtils.equals(activity.getIntent().getStringExtra("from"),
                "login")) {
            activity.finish();
        }
    }
}
