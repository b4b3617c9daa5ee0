/*
 * Handler for a JavaBaseBean reply. Code 1 posts a ChatMessageEvent marked invite_success on the
 * default EventBus, sets result code 21, finishes the activity and toasts a success message; any
 * other code toasts the server's msg.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.hyphenate.easeui.model.ChatMessageEvent;

import dy.bean.JavaBaseBean;
import dy.dz.ChatAppointmentDetailActivity;
import dy.util.MentionUtil;

import org.greenrobot.eventbus.EventBus;

public final class InviteResultHandler extends Handler {

    final ChatAppointmentDetailActivity activity;

    public InviteResultHandler(ChatAppointmentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        JavaBaseBean response = (JavaBaseBean) msg.obj;
        if (response.code == 1) {
            ChatMessageEvent event = new ChatMessageEvent();
            event.resultStatus = "invite_success";
            EventBus.getDefault().post(event);
            // The activity that started this screen receives result code 21 in onActivityResult
            // once finish completes.
            activity.setResult(21);
            activity.finish();
            MentionUtil.showToast(activity, "邀约成功");
        } else {
            MentionUtil.showToast(activity, response.msg);
        }
    }
}
