package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.applyResume.GuestResp;
import dy.dz.DzVisitantActivity;

/**
 * 访客列表的一页
 */
public final class VisitantListHandler extends Handler {

    final DzVisitantActivity activity;

    public VisitantListHandler(DzVisitantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        DzVisitantActivity.onGuestListLoaded(activity, (GuestResp) msg.obj);
    }
}
