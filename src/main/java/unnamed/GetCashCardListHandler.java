/*
 * Receives the card-list response for a GetCashActivity, stores it in the activity, and refreshes
 * the bank info when the selected position exists in the list.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import dy.bean.MyCardListResp;
import dy.dz.GetCashActivity;

public final class GetCashCardListHandler extends Handler {

    final GetCashActivity activity;

    public GetCashCardListHandler(GetCashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        GetCashActivity.setCardList(activity, (MyCardListResp) msg.obj);

        // Code 1 means success; any other code shows the response msg as a toast.
        if (GetCashActivity.getCardList(activity).code == 1) {
            // size >= position + 1 keeps the index in range; for example, position 2 needs at
            // least 3 cards.
            if (GetCashActivity.getCardList(activity).data != null && GetCashActivity.getCardList(activity).data.size() >= GetCashActivity.getSelectedPosition(activity) + 1) {
                GetCashActivity.refreshBankInfo(activity);
            }
        } else {
            Toast.makeText(activity, GetCashActivity.getCardList(activity).msg, Toast.LENGTH_SHORT).show();
        }
    }
}
