/*
 * Reads a MyInfoResp from message.obj. Only when success is 1 does it pass list.links to
 * ProductListActivity.showData; any other reply is dropped without feedback.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.activity.ProductListActivity;
import dy.bean.MyInfoResp;

public final class ProductListDataHandler extends Handler {
    public ProductListDataHandler(ProductListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        MyInfoResp myInfoResp = (MyInfoResp)message.obj;
        if(myInfoResp.success == 1) {
            this.activity.showData(myInfoResp.list.links);
        }

    }

    final ProductListActivity activity;
}
