/*
 * Receives the merchant-type list reply and stores it on the activity before checking it. It then
 * either fills the type views through populateTypes or shows a network-error toast when the reply
 * is null.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.SelectMerchantTypeResp;
import dy.dz.DzSelectedMerchantTypeActivity;
import dy.util.MentionUtil;

public final class SelectMerchantTypeHandler extends Handler{

    final DzSelectedMerchantTypeActivity activity;
    
    public SelectMerchantTypeHandler(final DzSelectedMerchantTypeActivity activity){
        this.activity = activity;
    }

	@Override
    public void handleMessage(Message msg) {
	    // The reply is stored first even when it is null, so later reads, such as the confirm
	    // listener's title lookup, see this reply.
	    DzSelectedMerchantTypeActivity.setTypeResp(activity, (SelectMerchantTypeResp) msg.obj);
        if (DzSelectedMerchantTypeActivity.getTypeResp(activity) != null) {
            DzSelectedMerchantTypeActivity.populateTypes(activity, DzSelectedMerchantTypeActivity.getTypeResp(activity));
        }
        else{
        	MentionUtil.showToast(activity, "网络异常，请稍后重试");
        }
    }

}
