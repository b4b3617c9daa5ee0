/*
 * Closes the bank-card screen without saving, by finishing SelectBankActivity when the bound view
 * is clicked.
 */
package unnamed;

import android.view.View;

import dy.job.SelectBankActivity;

public final class SelectBankCloseListener implements View.OnClickListener {
    private final SelectBankActivity activity;

    public SelectBankCloseListener(final SelectBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
