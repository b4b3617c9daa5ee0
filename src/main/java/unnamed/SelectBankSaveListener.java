/*
 * Saves the bank card. It reads the bank name, holder name and card number from the screen, puts
 * them into the activity's shared request map, and posts that map to the update-bank-card
 * endpoint. The response goes to the activity's save handler.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.SelectBankActivity;

public final class SelectBankSaveListener implements View.OnClickListener {
    private final SelectBankActivity activity;

    public SelectBankSaveListener(final SelectBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String bank_name = SelectBankActivity.getBankNameEdit(this.activity).getText().toString().trim();
        String bank_card_name = SelectBankActivity.getHolderNameEdit(this.activity).getText().toString().trim();
        String bank_card = SelectBankActivity.getCardNumberEdit(this.activity).getText().toString().trim();
        // The keys are overwritten on every click, so the map carries the latest values. Nothing
        // is checked first, so empty fields are posted as empty strings.
        this.activity.map.put("bank_name", bank_name);
        this.activity.map.put("bank_user_name", bank_card_name);
        this.activity.map.put("bank_card", bank_card);
        CommonController.getInstance().post("https://api.jobapp.example/User/UpdateBankCard", this.activity.map, this.activity, SelectBankActivity.getSaveHandler(this.activity), BaseBean.class);
    }
}
