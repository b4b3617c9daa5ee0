/*
 * Adds one radar point per message until the shared order index, the one the scroll handler
 * advances, reaches the order count. Then it turns radar searching off.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.dz.LuckyMoneyActivity;

// 雷达加点，订单全部展示后停止搜索。
public final class LuckyMoneySearchHandler extends Handler {

    final LuckyMoneyActivity activity;

    public LuckyMoneySearchHandler(LuckyMoneyActivity luckyMoneyAct) {
        this.activity = luckyMoneyAct;
    }

    @Override
    public final void handleMessage(Message message) {
        if (LuckyMoneyActivity.getIndex(this.activity) >= LuckyMoneyActivity.getOrderResp(this.activity).list.size()) {
            LuckyMoneyActivity.getRadarView(this.activity).setSearching(false);
            return;
        }
        LuckyMoneyActivity.getRadarView(this.activity).addPoint();
    }
}
