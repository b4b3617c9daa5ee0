/*
 * Validates the amount typed on the charge screen and sends a recharge request. The endpoint, the
 * fields and the response handler all depend on the selected payment option. The parsed amount is
 * stored on the activity and then read back for the request body; replies go to handlers the
 * activity supplies.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import dy.bean.BaseBean;
import dy.bean.ChargeOrderResp;
import dy.controller.CommonController;
import dy.dz.ChargeActivity;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public final class ChargeSubmitClickListener implements View.OnClickListener {
    final ChargeActivity activity;

    public ChargeSubmitClickListener(ChargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Blank or whitespace-only input stops here with a toast, before any parsing.
        if (TextUtils.isEmpty(ChargeActivity.getAmountInput(this.activity).getText().toString().trim())) {
            Toast.makeText(this.activity, "请输入充值金额", Toast.LENGTH_SHORT).show();
            return;
        }
        String money = ChargeActivity.getAmountInput(this.activity).getText().toString().trim();
        // A leading dot is padded so that ".5" parses as 0.5.
        if (money.startsWith(".")) {
            money = "0" + money;
        }
        ChargeActivity.setAmount(this.activity, Double.valueOf(money).doubleValue());
        // Amounts under 1.0, such as 0.5, are rejected with a toast and nothing is sent.
        if (ChargeActivity.getAmount(this.activity) < 1.0d) {
            Toast.makeText(this.activity, "最少充值1元", Toast.LENGTH_SHORT).show();
        } else if (ChargeActivity.getSelectedOption(this.activity) == 0) {
            LinkedHashMap map = new LinkedHashMap();
            // The is_dz preference flag picks type_work here for option 0; for option 1 it picks
            // the account id and type.
            if (SharedPreferenceUtil.getInfoBoolean(this.activity, "is_dz", false)) {
                map.put("type_work", "dz");
            } else {
                map.put("type_work", "dy");
            }
            // The amount goes out as a double string, so 12 becomes "12.0" and 12.5 stays "12.5".
            map.put("price", ChargeActivity.getAmount(this.activity) + "");
            map.put("pay_type", "1");
            CommonController.getInstance().post("http://pay.app.example/api/Order/pay_recharge", map, this.activity, ChargeActivity.getPayHandler(this.activity), BaseBean.class);
        } else if (ChargeActivity.getSelectedOption(this.activity) == 1) {
            LinkedHashMap map = new LinkedHashMap();
            if (SharedPreferenceUtil.getInfoBoolean(this.activity, "is_dz", false)) {
                map.put("account_id", SharedPreferenceUtil.getInfoString(this.activity, "companyid"));
                map.put("account_type", "company");
            } else {
                map.put("account_id", SharedPreferenceUtil.getInfoString(this.activity, "userId"));
                map.put("account_type", "user");
            }
            map.put("amount", ChargeActivity.getAmount(this.activity) + "");
            map.put("pay_type", "2");
            // Option 1 uses postWithAK and replies to the order handler as a ChargeOrderResp,
            // whereas option 0 expects a BaseBean on the pay handler.
            CommonController.getInstance().postWithAK("http://jp.app.example/jp/v1/wallet/recharge", map, this.activity, ChargeActivity.getOrderHandler(this.activity), ChargeOrderResp.class);
        } else {
            ChargeActivity.getSelectedOption(this.activity);
        }
    }
}
