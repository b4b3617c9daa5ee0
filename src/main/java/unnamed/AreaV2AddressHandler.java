/*
 * Receives the district list for IntentAreaActivityV2. The response is stored on the activity even
 * when it is null. With success 1 the activity renders it; otherwise the error text is shown as a
 * toast when there is one, and a null response or an empty error shows nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import dy.bean.AddressResp;
import dy.job.IntentAreaActivityV2;
import dy.util.MentionUtil;

public final class AreaV2AddressHandler
    extends Handler
{

    public AreaV2AddressHandler(IntentAreaActivityV2 activity)
    {
        this.activity = activity;
    }


    @Override
    public void handleMessage(Message msg)
    {
        IntentAreaActivityV2.setAddressResp(activity, (AddressResp)msg.obj);
        if(IntentAreaActivityV2.getAddressResp(activity)!=null&&IntentAreaActivityV2.getAddressResp(activity).success == 1)
        {
            IntentAreaActivityV2.renderAreas(activity, IntentAreaActivityV2.getAddressResp(activity));
            return;
        } else
        {
            if(IntentAreaActivityV2.getAddressResp(activity)!=null&&!TextUtils.isEmpty(IntentAreaActivityV2.getAddressResp(activity).error))
                MentionUtil.showToast(activity, IntentAreaActivityV2.getAddressResp(activity).error);
        }
    }

    final IntentAreaActivityV2 activity;
}
