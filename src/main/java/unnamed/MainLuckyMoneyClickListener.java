/*
 * Opens a chat with the sender of one lucky-money event and then closes the lucky-money popup on
 * the main screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.LuckyMoneyEvent;
import dy.huanxin.ui.ChatActivity;
import dy.job.MainActivity;

public final class MainLuckyMoneyClickListener implements View.OnClickListener {

    final MainActivity activity;
    final LuckyMoneyEvent event;

    public MainLuckyMoneyClickListener(MainActivity activity, LuckyMoneyEvent event) {
        this.activity = activity;
        this.event = event;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, ChatActivity.class);
        // The chat id is "dz" plus the event's dzId, e.g. dzId 8 gives "dz8"; the error extra is
        // sent as an empty string rather than omitted.
        intent.putExtra("userId", "dz" + event.dzId);
        intent.putExtra("nickName", event.true_name);
        intent.putExtra("error", "");
        activity.startActivity(intent);
        // The popup is closed only after the chat launch has been requested.
        MainActivity.dismissLuckyPopup(activity);
    }
}
