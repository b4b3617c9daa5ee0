/*
 * Click handler that fills the amount field with the activity's whole current money and places the
 * cursor at the end of the text. The value is formatted by string concatenation, so 200 becomes
 * "200.0".
 */
package unnamed;

import android.text.Selection;
import android.view.View;

import dy.dz.GetCashActivity;

public final class GetCashFillAllClickListener implements View.OnClickListener {

    final GetCashActivity activity;

    public GetCashFillAllClickListener(GetCashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        GetCashActivity.getAmountEdit(activity).setText("" + GetCashActivity.getCurrentMoney(activity));
        Selection.setSelection(GetCashActivity.getAmountEdit(activity).getText(), GetCashActivity.getAmountEdit(activity).getText().length());
    }
}
