/*
 * Click handler that dials the phone number carried in a CheckMerchantMsgResp by starting a direct
 * call intent, then closes the loading dialog kept on the holder's activity.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dy.bean.CheckMerchantMsgResp;
import dy.dz.RelevanceStoreActivity;

final class CallMerchantListener implements View.OnClickListener {
    final CheckMerchantMsgHandler holder;
    final CheckMerchantMsgResp merchantMsg;

    CallMerchantListener(CheckMerchantMsgHandler holder, CheckMerchantMsgResp merchantMsg) {
        this.holder = holder;
        this.merchantMsg = merchantMsg;
    }

    @Override
    public final void onClick(View view) {
        // If startActivity throws here, the loading dialog on the next lines is never dismissed.
        Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + this.merchantMsg.phone));
        this.holder.activity.startActivity(intent);
        RelevanceStoreActivity.getLoadingDialog(this.holder.activity).dismiss();
    }
}
