/*
 * Handles a pick in the amount dialog by writing the chosen item's id into the price text, which
 * ChargeCallTakeMoneyListener later reads as the amount to submit, and then cancelling the dialog.
 */
package unnamed;

import android.app.Dialog;

import dy.adapter.CategoryAdapter;
import dy.bean.CategoryItemBean;
import dy.job.ChargeCallFragmentActivity;

public final class ChargeCallAmountSelectListener implements CategoryAdapter.ItemClickEvent {
    final ChargeCallFragmentActivity activity;
    final Dialog dialog;

    public ChargeCallAmountSelectListener(ChargeCallFragmentActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public final void eventType(CategoryItemBean item) {
        ChargeCallFragmentActivity.getPriceText(this.activity).setText(item.id);
        this.dialog.cancel();
    }
}
