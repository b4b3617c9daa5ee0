/*
 * Stores the ScaleResp carried in message.obj on the activity, where ScaleClickListener reads it
 * to build its list.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.ScaleResp;
import dy.dz.MerchantInfoActivity;

public final class ScaleResultHandler extends Handler
{
    final MerchantInfoActivity activity;
    
    public ScaleResultHandler(final MerchantInfoActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void handleMessage(final Message message) {
        super.handleMessage(message);
        // The cast assumes the sender always puts a ScaleResp in message.obj.
        MerchantInfoActivity.setScale(this.activity, (ScaleResp)message.obj);
    }
}
