/*
 * Click handler that opens ChooseCardActivity with the current card list and the selected position
 * as extras. It starts it for a result with request code 0, so the result comes back to
 * GetCashActivity's onActivityResult.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.ChooseCardActivity;
import dy.dz.GetCashActivity;

public final class GetCashChooseCardClickListener implements View.OnClickListener {

    final GetCashActivity activity;

    public GetCashChooseCardClickListener(GetCashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, ChooseCardActivity.class);
        intent.putExtra("bank_list_resp", GetCashActivity.getCardList(activity));
        intent.putExtra("position", GetCashActivity.getSelectedPosition(activity));
        activity.startActivityForResult(intent, 0);
    }
}
