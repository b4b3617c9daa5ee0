/*
 * Claim-button handler for a red pack dialog. It posts the pack's hb_id to the getRedPack endpoint
 * without a progress dialog, then closes the dialog. The response is parsed as GetLuckyMoneyResp
 * and goes to the handler returned by getLuckyMoneyHandler.
 */
package unnamed;

import android.view.View;

import dy.bean.GetLuckyMoneyResp;
import dy.bean.RedPackItem;
import dy.controller.CommonController;
import dy.job.GetLuckyMoneyActivity;

import java.util.LinkedHashMap;

public final class GetRedPackClickListener implements View.OnClickListener {
    public GetRedPackClickListener(GetLuckyMoneyActivity activity, RedPackItem item) {
        this.activity = activity;
        this.item = item;
    }

    final GetLuckyMoneyActivity activity;
    final RedPackItem item;

    @Override
    public void onClick(View v) {
        // The flag is set before the dialog is dismissed. A dismiss listener that checks
        // isDialogDismissed, as IgnoreRedPackDismissListener does, then skips its ignore request
        // when the user claims the pack.
        GetLuckyMoneyActivity.markDialogDismissed(activity);
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("hb_id", item.hb_id);
        CommonController.getInstance().postNoProgressDialog("https://api.jobapp.example/FastRecruit/getRedPack", params,
                activity, GetLuckyMoneyActivity.getLuckyMoneyHandler(activity), GetLuckyMoneyResp.class);
        GetLuckyMoneyActivity.getLuckyMoneyDialog(activity).dismiss();
    }
}
