/*
 * Receives the order response and keeps it in the activity. Only when the response succeeded with
 * a non-null list does it show the orders and start four timers: a poll every 500 ms, a count
 * every second, an auto task whose period spreads the visible items over the count, and a one-shot
 * scroll task.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.OrderResp;
import dy.dz.LuckyMoneyActivity;

import java.util.ArrayList;

// 收到订单数据后启动各定时任务
public final class LuckyMoneyOrderHandler extends Handler {

    final LuckyMoneyActivity activity;

    public LuckyMoneyOrderHandler(LuckyMoneyActivity luckyMoneyAct) {
        this.activity = luckyMoneyAct;
    }

    @Override
    public final void handleMessage(Message message) {
        LuckyMoneyActivity.setOrderResp(this.activity, (OrderResp) message.obj);
        if ((LuckyMoneyActivity.getOrderResp(this.activity).success == 1) && (LuckyMoneyActivity.getOrderResp(this.activity).list != null)) {
            LuckyMoneyActivity.setAdapter(this.activity, new LuckyMoneyRecyclerAdapter(this.activity, (ArrayList) LuckyMoneyActivity.getOrderResp(this.activity).list));
            LuckyMoneyActivity.getRecyclerView(this.activity).setAdapter(LuckyMoneyActivity.getAdapter(this.activity));
            // Timer.schedule throws IllegalStateException if a task was already scheduled or its
            // timer was cancelled, so this branch must run only once per activity.
            LuckyMoneyActivity.getPollTimer(this.activity).schedule(LuckyMoneyActivity.getPollTask(this.activity), 100L, 500L);
            LuckyMoneyActivity.getCountTimer(this.activity).schedule(LuckyMoneyActivity.getCountTask(this.activity), 100L, 1000L);
            // d is seconds per step. For example, 6 visible items and count '3' give d = 2.0, an
            // auto period of 2000 ms, and a scroll delay of 2·3·1000 + 6·100 = 6600 ms. The period
            // must come out at least 1 ms, or schedule rejects it.
            double d = (double) LuckyMoneyActivity.getVisibleItems(this.activity) / Integer.valueOf(LuckyMoneyActivity.getCountStr(this.activity)).intValue();
            LuckyMoneyActivity.getAutoTimer(this.activity).schedule(LuckyMoneyActivity.getAutoTask(this.activity), 100L, (long) (d * 1000.0D));
            LuckyMoneyActivity.getScrollTimer(this.activity).schedule(LuckyMoneyActivity.getScrollTask(this.activity), (long) (d * Integer.valueOf(LuckyMoneyActivity.getCountStr(this.activity)).intValue() * 1000.0D) + LuckyMoneyActivity.getVisibleItems(this.activity) * 100);
        }
    }

}
