/*
 * On a code 1 response, posts a MessageEvent tagged with the preview class name to the default
 * EventBus, then closes the screen and its share dialog; otherwise it shows the server message as
 * a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.hyphenate.easeui.model.MessageEvent;

import dy.bean.JavaBaseBean;
import dy.dz.RecruitPreviewActivity;
import dy.util.MentionUtil;

import org.greenrobot.eventbus.EventBus;

public final class ResultEventHandler extends Handler {
    final RecruitPreviewActivity activity;

    public ResultEventHandler(RecruitPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        JavaBaseBean json = (JavaBaseBean) msg.obj;
        if (json.code == 1) {
            MessageEvent event = new MessageEvent();
            // Subscribers can tell this event's source by the simple class name string set here.
            event.resultStatus = RecruitPreviewActivity.class.getSimpleName();
            EventBus.getDefault().post(event);
            activity.finish();
            // finish only schedules teardown, so this dismiss still runs within the same message.
            RecruitPreviewActivity.getShareDialog(activity).dismiss();
        } else {
            MentionUtil.showToast(activity, json.msg);
        }
    }
}
