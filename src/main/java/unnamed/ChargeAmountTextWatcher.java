/*
 * Keeps the charge amount input to at most two decimal places while typing. After each edit it
 * caps values above 10000 by cutting the integer part to four digits and keeping the decimals.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.Toast;

import dy.dz.ChargeActivity;

public final class ChargeAmountTextWatcher implements TextWatcher {
    final ChargeActivity activity;

    public ChargeAmountTextWatcher(ChargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        String money = s.toString();
        // keep at most two decimal places
        if (money.contains(".") && (money.length() - 1) - money.indexOf(".") > 2) {
            // Example: "12.345" has its dot at index 2 and three digits after it, so it is cut at
            // index 5 to "12.34", and the cursor moves to the end.
            money = money.substring(0, money.indexOf(".") + 3);
            ChargeActivity.getAmountInput(this.activity).setText(money);
            ChargeActivity.getAmountInput(this.activity).setSelection(money.length());
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String test = "aab";
        String money = s.toString();
        // The leading dot is padded for parsing and for any rewrite, so ".5" becomes "0.5".
        if (money.startsWith(".")) {
            money = "0" + money;
        }
        Log.i(test, "money = " + money);
        // Empty text and values up to exactly 10000 are left as typed.
        if (money.isEmpty() || Double.valueOf(money).doubleValue() <= 10000.0d) {
            return;
        }
        Toast.makeText(this.activity, "最多充值四位数金额", Toast.LENGTH_SHORT).show();
        if (money.contains(".")) {
            String xiaoshu = money.substring(money.indexOf("."), money.length());
            // Example: "12345.6" exceeds 10000, so the integer part "12345" is cut to "1234", the
            // text becomes "1234.6", and the cursor sits just before the dot.
            String zhengshu = money.substring(0, money.indexOf(".")).substring(0, 4);
            money = zhengshu + xiaoshu;
            ChargeActivity.getAmountInput(this.activity).setText(money);
            try {
                ChargeActivity.getAmountInput(this.activity).setSelection(zhengshu.length());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Without a dot the whole text is cut to four characters, so "12345" becomes "1234"
            // with the cursor at the end.
            money = money.substring(0, 4);
            ChargeActivity.getAmountInput(this.activity).setText(money);
            try {
                ChargeActivity.getAmountInput(this.activity).setSelection(money.length());
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }
}
