/*
 * Shows or hides the MerchantLocation correction text based on the BaseBean result posted to this
 * handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.BaseBean;
import dy.job.MerchantLocation;

public final class MerchantLocationHandler
        extends Handler {

    final MerchantLocation location;

    public MerchantLocationHandler(MerchantLocation merchantLocation) {
        this.location = merchantLocation;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        // message.obj must be a BaseBean: any other object throws ClassCastException, and null
        // fails on the success read. Only success == 1 shows the text; every other value hides it.
        BaseBean baseBean = (BaseBean) message.obj;
        if (baseBean.success == 1) {
            MerchantLocation.getCorrectText(location).setVisibility(View.VISIBLE);
        } else {
            MerchantLocation.getCorrectText(location).setVisibility(View.GONE);
        }

    }
}
