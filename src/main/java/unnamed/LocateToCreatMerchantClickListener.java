/*
 * Moves from the locate screen to the manual create-merchant form, carrying the from extra along.
 * The form checks that extra on submit, so a login value keeps the login path.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import dy.dz.CreatMerchantActivity;
import dy.dz.CreatMerchantByLocateActivity;

public final class LocateToCreatMerchantClickListener implements View.OnClickListener {
    final CreatMerchantByLocateActivity activity;

    public LocateToCreatMerchantClickListener(CreatMerchantByLocateActivity creatMerchantByLocateActivity) {
        this.activity = creatMerchantByLocateActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, CreatMerchantActivity.class);
        // An empty or missing from is not forwarded, so the form sees no extra and takes its
        // non-login path.
        if (!TextUtils.isEmpty(this.activity.getIntent().getStringExtra("from"))) {
            intent.putExtra("from", this.activity.getIntent().getStringExtra("from"));
        }
        this.activity.startActivity(intent);
    }
}
