/*
 * Advances the radar animation by one step per message. It adds a point to the radar view and
 * increments the activity's counter. While the counter is still below the order list size, it
 * shows the count and smooth-scrolls the card list to that position. It reads
 * getOrderResp(...).list, so an order response must already be stored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.dz.TestRarderActivity;

public final class RarderTickHandler extends Handler
{
    final TestRarderActivity activity;

    public RarderTickHandler(TestRarderActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message)
    {
        TestRarderActivity.getRadarView(activity).addPoint();
        TestRarderActivity.getAndIncrementClickCount(activity);
        // With 3 orders, a count of 1 or 2 updates the text and scrolls to that card. A count of 3
        // or more only adds a radar point, which keeps the scroll target inside the list.
        if(TestRarderActivity.getClickCount(activity) >= TestRarderActivity.getOrderResp(activity).list.size())
        {
            return;
        } else
        {
            TestRarderActivity.getTextView(activity).setText(TestRarderActivity.getClickCount(activity) + "");
            TestRarderActivity.getLayoutManager(activity).smoothScrollToPosition(TestRarderActivity.getRecyclerView(activity), null, TestRarderActivity.getClickCount(activity));
            return;
        }
    }
}
