/*
 * Takes an OrderResp from the message and, only when success is 1, hands its list and the
 * activity's image loader to the activity's circle view group for display. Any other result is
 * ignored without feedback.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.OrderResp;
import dy.dz.TestRippleActivity;

import java.util.ArrayList;

public final class RippleResultHandler
    extends Handler
{
    final TestRippleActivity activity;

    public RippleResultHandler(TestRippleActivity testripplectivity)
    {
        super();
        activity = testripplectivity;
    }

    @Override
    public final void handleMessage(Message message)
    {
        OrderResp resp = (OrderResp)message.obj;
        if(resp.success == 1)
            TestRippleActivity.getCircleViewGroup(activity).setDatas((ArrayList)resp.list, TestRippleActivity.getImageLoader(activity));
    }
}
