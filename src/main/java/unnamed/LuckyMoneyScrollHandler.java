/*
 * Each message advances the activity's shared order index, then smooth-scrolls the list to that
 * index while it is still within the order list.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.dz.LuckyMoneyActivity;

// 逐个滚动到下一条订单
public final class LuckyMoneyScrollHandler extends Handler {

    final LuckyMoneyActivity activity;

    public LuckyMoneyScrollHandler(LuckyMoneyActivity luckyMoneyAct) {
        this.activity = luckyMoneyAct;
    }

    @Override
    public final void handleMessage(Message message) {
        LuckyMoneyActivity.nextIndex(this.activity);
        // Past the end nothing scrolls: with 3 orders, an index of 3 is skipped. The search
        // handler reads the same index to stop the radar.
        if (LuckyMoneyActivity.getIndex(this.activity) < LuckyMoneyActivity.getOrderResp(this.activity).list.size()) {
            LuckyMoneyActivity.getLayoutManager(this.activity).smoothScrollToPosition(LuckyMoneyActivity.getRecyclerView(this.activity), null, LuckyMoneyActivity.getIndex(this.activity));
        }
    }

}
