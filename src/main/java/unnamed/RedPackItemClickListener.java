/*
 * Handles a tap on a list row by first storing the tapped item and position in the activity. An
 * unclaimed pack, or an expired pack not yet looked at, gets the claim dialog. A pack this user
 * received opens the receiver screen, and other claimed or expired packs get a sold-out or expired
 * notice dialog. Any other status value only stores the selection.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import dy.bean.RedPackItem;
import dy.job.GetLuckyMoneyActivity;
import dy.job.LuckyMoneyReceiverNewActivity;
import dy.view.MyNoLuckyMoneyDialog;

final class RedPackItemClickListener implements View.OnClickListener {
    RedPackItemClickListener(RedPackAdapter adapter, RedPackItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    final RedPackAdapter adapter;
    final RedPackItem item;
    final int position;

    @Override
    public void onClick(View v) {
        GetLuckyMoneyActivity.setSelectedItem(adapter.activity, item);
        // The row position goes to setRequestCount, and the item stored just above is what
        // GetRedPackHandler later reads through getSelectedItem.
        GetLuckyMoneyActivity.setRequestCount(adapter.activity, position);
        if (TextUtils.equals(item.status, "0")) {
            GetLuckyMoneyActivity.setLuckyMoneyDialog(adapter.activity, item);
        } else if (TextUtils.equals(item.status, "1")) {
            if (TextUtils.equals(item.is_receive, "1")) {
                // These are the same extras GetRedPackHandler passes after a claim succeeds: the
                // selected item's to_user_id as userId, and its hb_id.
                Intent intent = new Intent(adapter.activity, LuckyMoneyReceiverNewActivity.class);
                intent.putExtra("userId", GetLuckyMoneyActivity.getSelectedItem(adapter.activity).to_user_id);
                intent.putExtra("hb_id", GetLuckyMoneyActivity.getSelectedItem(adapter.activity).hb_id);
                adapter.activity.startActivity(intent);
            } else {
                GetLuckyMoneyActivity.setNoLuckyMoneyDialog(adapter.activity, new MyNoLuckyMoneyDialog(adapter.activity, new UnclaimedNoOpClickListener(this), new UnclaimedCloseClickListener(this), GetLuckyMoneyActivity.getSelectedItem(adapter.activity).headtitle, GetLuckyMoneyActivity.getSelectedItem(adapter.activity).title, GetLuckyMoneyActivity.getSelectedItem(adapter.activity).logo, "手慢了，红包已抢完！下次早点来!"));
                GetLuckyMoneyActivity.getNoLuckyMoneyDialog(adapter.activity).show();
            }
        } else if (TextUtils.equals(item.status, "-1")) {
            // GetRedPackHandler sets is_look to "1" after a getRedPack reply for an expired pack.
            // From then on, taps show the expired notice instead of the claim dialog.
            if (TextUtils.equals(item.is_look, "0")) {
                GetLuckyMoneyActivity.setLuckyMoneyDialog(adapter.activity, item);
            } else {
                GetLuckyMoneyActivity.setNoLuckyMoneyDialog(adapter.activity, new MyNoLuckyMoneyDialog(adapter.activity, new ExpiredItemNoOpClickListener(this), new ExpiredItemCloseClickListener(this), GetLuckyMoneyActivity.getSelectedItem(adapter.activity).headtitle, GetLuckyMoneyActivity.getSelectedItem(adapter.activity).title, GetLuckyMoneyActivity.getSelectedItem(adapter.activity).logo, "超过72小时，红包已过期！"));
                GetLuckyMoneyActivity.getNoLuckyMoneyDialog(adapter.activity).show();
            }
        }
    }
}
