/*
 * Shows either the connect activity's talk list or its empty view, depending on the guest-list
 * response. The list appears only when success is 1 and the response has entries, and then the
 * response is passed to onTalkListLoaded. A failure code or an empty list shows the empty
 * container instead, without passing the response on.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.applyResume.GuestResp;
import dy.dz.DzConnectActivity;

/**
 * Handler for guestlist message.
 */
public final class GuestListHandler extends Handler {
    final DzConnectActivity activity;
    public GuestListHandler(final DzConnectActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void handleMessage(final Message msg) {
        GuestResp resp = (GuestResp) msg.obj;
        if (resp.success == 1) {
            if (resp.list != null && resp.list.size() > 0) {
                DzConnectActivity.getListView(activity).setVisibility(View.VISIBLE);
                DzConnectActivity.getEmptyContainer(activity).setVisibility(View.GONE);
                DzConnectActivity.onTalkListLoaded(activity, resp);
            } else {
                DzConnectActivity.getListView(activity).setVisibility(View.GONE);
                DzConnectActivity.getEmptyContainer(activity).setVisibility(View.VISIBLE);
            }
        } else {
            DzConnectActivity.getListView(activity).setVisibility(View.GONE);
            DzConnectActivity.getEmptyContainer(activity).setVisibility(View.VISIBLE);
        }
    }
}
