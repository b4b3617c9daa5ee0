package unnamed;

import android.content.Intent;
import android.view.View;

import dy.activity.UseCouponActivity;
import dy.dz.SelectSetActivity;

/**
 * Opens the coupon picker for the selected package's price; the picked coupon comes back to
 * SelectSetActivity.onActivityResult.
 */
public final class SelectSetCouponClickListener implements View.OnClickListener {

    final SelectSetActivity activity;

    public SelectSetCouponClickListener(SelectSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, UseCouponActivity.class);
        intent.putExtra("pay", SelectSetActivity.getSelectedPrice(activity));
        activity.startActivityForResult(intent, SelectSetActivity.REQUEST_COUPON);
    }
}
