/*
 * Keeps the withdrawal amount in a GetCashActivity edit field within bounds as the user types.
 * onTextChanged caps the value at the activity's current money and cuts it to two decimal places.
 * afterTextChanged trims values above 10000 to their first four integer digits. Both prefix a
 * leading dot with "0" so Double.valueOf can parse it, and each correction goes through setText,
 * which changes the field's text again.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.Toast;

import dy.dz.GetCashActivity;

public final class GetCashAmountTextWatcher implements TextWatcher {

    final GetCashActivity activity;

    public GetCashAmountTextWatcher(GetCashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Null or empty text is skipped, so clearing the field never triggers a correction.
        if (s != null && !TextUtils.equals(s, "")) {
            String temp = s.toString();
            if (temp.startsWith(".")) {
                temp = "0" + temp;
            }
            // A value above the current money is replaced by that money, with the cursor moved to
            // the end; for example, 250 with 200 available becomes "200.0".
            if (Double.valueOf(temp) > GetCashActivity.getCurrentMoney(activity)) {
                GetCashActivity.getAmountEdit(activity).setText("" + GetCashActivity.getCurrentMoney(activity));
                Selection.setSelection(GetCashActivity.getAmountEdit(activity).getText(), GetCashActivity.getAmountEdit(activity).getText().length());
            }
            // More than two digits after the dot are cut: "12.345" has 3 decimals, and
            // substring(0, 2 + 3) keeps "12.34".
            if (temp.contains(".") && temp.length() - 1 - temp.indexOf(".") > 2) {
                temp = temp.substring(0, temp.indexOf(".") + 3);
                GetCashActivity.getAmountEdit(activity).setText(temp);
                GetCashActivity.getAmountEdit(activity).setSelection(temp.length());
            }
        }
    }

    /**
     * No work is needed before a change.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void afterTextChanged(Editable s) {
        String temp = s.toString();
        if (temp.startsWith(".")) {
            temp = "0" + temp;
        }
        Log.i("aab", "temp = " + temp);
        // Amounts over 10000 keep only their first four integer digits, with any fractional part
        // appended: "123456.7" becomes "1234.7" and "10001" becomes "1000".
        if (!temp.isEmpty()) {
            final double totalMoney = Double.valueOf(temp);
            if (totalMoney > 10000) {
                Toast.makeText(activity, "最多充值四位数金额", Toast.LENGTH_SHORT).show();
                if (temp.contains(".")) {
                    String temp1 = temp.substring(0, temp.indexOf("."));
                    String temp2 = temp.substring(temp.indexOf("."), temp.length());
                    temp1 = temp1.substring(0, 4);
                    temp1 = temp1 + temp2;
                    GetCashActivity.getAmountEdit(activity).setText(temp1);
                    try {
                        // The cursor is placed at the end of the integer part, just before the
                        // dot; any setSelection exception is caught and its stack trace printed.
                        GetCashActivity.getAmountEdit(activity).setSelection(temp1.length() - temp2.length());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    temp = temp.substring(0, 4);
                    GetCashActivity.getAmountEdit(activity).setText(temp);
                    try {
                        GetCashActivity.getAmountEdit(activity).setSelection(temp.length());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
