/*
 * Handler that stores the AllPositionResp from msg.obj on the appointment activity, where
 * PositionPickClickListener reads it. A null object is stored as is, and that listener then
 * requests the list again.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.AllPositionResp;
import dy.dz.ChatAppointmentDetailActivity;

public final class PositionListHandler extends Handler {
    final ChatAppointmentDetailActivity activity;

    public PositionListHandler(ChatAppointmentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        ChatAppointmentDetailActivity.setPositions(activity, (AllPositionResp) msg.obj);
        if (ChatAppointmentDetailActivity.getPositions(activity) != null) {
            ChatAppointmentDetailActivity.getPositions(activity);
        }
    }
}
