/*
 * Takes the all-positions reply from the message. When the reply has a non-empty data list, it
 * shows the list, hides the empty layout and hands the reply to handleResponse. A null reply, null
 * data, null list or empty list shows the empty layout instead.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.AllPositionResp;
import dy.dz.SelectAddressActivity;

public final class PositionHandler extends Handler {
  final SelectAddressActivity activity;

  public PositionHandler(SelectAddressActivity activity) {
    this.activity = activity;
  }

  public final void handleMessage(Message message) {
    super.handleMessage(message);
    // message.obj must be an AllPositionResp or null; a null reply falls through to the
    // empty-layout branch.
    AllPositionResp allPositionResp = (AllPositionResp)message.obj;
    if ((allPositionResp != null) && (allPositionResp.data != null) && (allPositionResp.data.list != null) && (allPositionResp.data.list.size() > 0)) {
      SelectAddressActivity.getListView(activity).setVisibility(View.VISIBLE);
      SelectAddressActivity.getEmptyLayout(activity).setVisibility(View.GONE);
      SelectAddressActivity.handleResponse(activity, allPositionResp);
    }
    else {
          SelectAddressActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
          SelectAddressActivity.getListView(activity).setVisibility(View.GONE);
          SelectAddressActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
    }
  }
}
