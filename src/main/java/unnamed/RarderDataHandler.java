/*
 * Receives the order list result on the main thread and, on success, builds the card list and
 * starts the radar animation. It always stores the OrderResp on the activity first. Only when
 * success is 1 and list is non-null does it install an OrderCardAdapter on the RecyclerView and
 * schedule the activity's timer task.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.OrderResp;
import dy.dz.TestRarderActivity;

import java.util.ArrayList;

public final class RarderDataHandler extends Handler
{
    final TestRarderActivity activity;

    public RarderDataHandler(TestRarderActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message)
    {
        TestRarderActivity.setOrderResp(activity, (OrderResp)message.obj);
        if(TestRarderActivity.getOrderResp(activity).success == 1 && TestRarderActivity.getOrderResp(activity).list != null)
        {
            TestRarderActivity.setHelper(activity, new OrderCardAdapter(activity, (ArrayList)TestRarderActivity.getOrderResp(activity).list));
            TestRarderActivity.getRecyclerView(activity).setAdapter(TestRarderActivity.getHelper(activity));
            // The task first runs after 100 ms and then every 500 ms. java.util.Timer accepts a
            // given TimerTask only once, so this path must run at most once per task.
            TestRarderActivity.getTimer(activity).schedule(TestRarderActivity.getTimerTask(activity), 100L, 500L);
        }
    }
}
