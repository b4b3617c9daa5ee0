/*
 * Handles the bank-card update response. On failure it shows the server's error text and keeps the
 * screen open. On success it returns the card fields to the caller and finishes.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.SelectBankActivity;
import dy.util.KeyBoardUtil;
import dy.util.MentionUtil;

public final class SelectBankResultHandler extends Handler {
    private final SelectBankActivity activity;

    public SelectBankResultHandler(final SelectBankActivity activity) {
        this.activity = activity;
    }

    public final void handleMessage(Message msg) {
        BaseBean resp = (BaseBean) msg.obj;
        // Any success value other than 1 counts as failure, and the entered fields stay in place
        // for another attempt.
        if (resp.success != 1) {
            MentionUtil.showToast(this.activity, resp.error);
            return;
        }
        Intent intent = new Intent();
        // Returns the saved card as it stands now (number, bank, holder), with result code 21.
        // The caller must check for that code.
        intent.putExtra("bankcard", SelectBankActivity.getCardNumberEdit(this.activity).getText().toString().trim());
        intent.putExtra("bankname", SelectBankActivity.getBankNameEdit(this.activity).getText().toString().trim());
        intent.putExtra("bankusername", SelectBankActivity.getHolderNameEdit(this.activity).getText().toString().trim());
        this.activity.setResult(21, intent);
        this.activity.finish();
        KeyBoardUtil.showKeyBoard(this.activity);
    }
}
