/*
 * Validates the entered withdrawal amount and the selected bank card, then posts a withdraw
 * request whose response goes to the activity's withdraw handler. The account is the stored
 * company id when the "is_dz" flag is set; otherwise it is the stored user id.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import dy.bean.JavaBaseBean;
import dy.controller.CommonController;
import dy.dz.GetCashActivity;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public final class GetCashSubmitClickListener implements View.OnClickListener {

    final GetCashActivity activity;

    public GetCashSubmitClickListener(GetCashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (TextUtils.isEmpty(GetCashActivity.getAmountEdit(activity).getText().toString().trim())) {
            Toast.makeText(activity, "提出余额不能为空", Toast.LENGTH_SHORT).show();
        } else {
            String temp = GetCashActivity.getAmountEdit(activity).getText().toString().trim();
            // A leading dot is prefixed with "0" before parsing, so ".5" reads as 0.5.
            double v_withdraw = Double.valueOf(temp.startsWith(".") ? "0" + temp : temp);
            // Amounts below 10 call showMinAmountDialog instead of sending anything.
            if (v_withdraw < 10) {
                GetCashActivity.showMinAmountDialog(activity);
            } else {
                // The selected position must index into a loaded card list. A missing list,
                // missing data or an out-of-range position stops here with a toast before any
                // parameters are built.
                if (GetCashActivity.getCardList(activity) == null || GetCashActivity.getCardList(activity).data == null
                        || GetCashActivity.getSelectedPosition(activity) < 0
                        || GetCashActivity.getSelectedPosition(activity) >= GetCashActivity.getCardList(activity).data.size()) {
                    Toast.makeText(activity, "请先选择银行卡", Toast.LENGTH_SHORT).show();
                    return;
                }
                LinkedHashMap<String, String> params = new LinkedHashMap<>();

                if (SharedPreferenceUtil.getInfoBoolean(activity, "is_dz", false)) {
                    params.put("account_id", SharedPreferenceUtil.getInfoString(activity, "companyid"));
                    params.put("account_type", "company");
                } else {
                    params.put("account_id", SharedPreferenceUtil.getInfoString(activity, "userId"));
                    params.put("account_type", "user");
                }
                // The amount is sent as String.valueOf of the parsed double, so an entry of "10"
                // goes out as "10.0".
                params.put("amount", String.valueOf(v_withdraw));
                params.put("card_id", GetCashActivity.getCardList(activity).data.get(GetCashActivity.getSelectedPosition(activity)).card_id);
                CommonController.getInstance(). postWithAK("https://jp.jobapp.example/jp/v1/wallet/withdraw", params, activity, GetCashActivity.getWithdrawHandler(activity), JavaBaseBean.class);
            }
        }
    }
}
