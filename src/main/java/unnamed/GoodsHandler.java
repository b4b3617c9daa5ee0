/*
 * Receives the goods query reply on the handler's thread, stores it on the lucky money activity,
 * and chooses between the list and the empty layout. A code other than 1, or a null or empty data
 * list, shows the empty layout. Otherwise the list is shown and filled through showGoods.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.applyResume.QueryGoodsResp;
import dy.dz.SelectLuckMoneyActivity;

public final class GoodsHandler extends Handler {
  final SelectLuckMoneyActivity activity;

  public GoodsHandler(SelectLuckMoneyActivity activity) {
    this.activity = activity;
  }

  public final void handleMessage(Message message) {
    
    // The reply is stored before it is checked, so the activity keeps even a reply whose code is
    // not 1. message.obj must be a QueryGoodsResp for this cast to succeed.
    SelectLuckMoneyActivity.setGoodsResp(activity, (QueryGoodsResp)message.obj);
    

    if (SelectLuckMoneyActivity.getGoodsResp(activity).code != 1) {
      SelectLuckMoneyActivity.getListView(activity).setVisibility(View.GONE);
      SelectLuckMoneyActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
      return;
    }
    
    if ((SelectLuckMoneyActivity.getGoodsResp(activity).data == null) || (SelectLuckMoneyActivity.getGoodsResp(activity).data.size() <= 0) || (SelectLuckMoneyActivity.getGoodsResp(activity).data == null) || (SelectLuckMoneyActivity.getGoodsResp(activity).data.size() <= 0)) {
      SelectLuckMoneyActivity.getListView(activity).setVisibility(View.GONE);
      SelectLuckMoneyActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
      return;
    }
    SelectLuckMoneyActivity.getListView(activity).setVisibility(View.VISIBLE);
    SelectLuckMoneyActivity.getEmptyLayout(activity).setVisibility(View.GONE);
    SelectLuckMoneyActivity.showGoods(activity, SelectLuckMoneyActivity.getGoodsResp(activity));
  }
}
