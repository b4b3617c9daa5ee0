package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import dy.bean.MyCard;
import dy.bean.MyCardListResp;
import dy.dz.ChooseCardActivity;

import java.util.ArrayList;

/**
 * Handles the card list response and installs a fresh adapter on the card list.
 */
public final class ChooseCardHandler extends Handler {
    final ChooseCardActivity activity;
    public ChooseCardHandler(ChooseCardActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        MyCardListResp resp = (MyCardListResp) msg.obj;
        if (resp.code == 1) {
            ChooseCardActivity.setCards(activity, new ArrayList<MyCard>());
            // An empty or missing list still yields one blank MyCard, so exactly one row is shown.
            // The cast requires resp.data to be an ArrayList.
            if (resp.data != null && resp.data.size() > 0) {
                ChooseCardActivity.setCards(activity, (ArrayList<MyCard>) resp.data);
            } else {
                MyCard card = new MyCard();
                ChooseCardActivity.getCards(activity).add(card);
            }
            ChooseCardAdapter adatper = new ChooseCardAdapter(activity, activity, ChooseCardActivity.getCards(activity));
            ChooseCardActivity.getCardList(activity).setAdapter(adatper);
        } else {
            Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
        }
    }
}
