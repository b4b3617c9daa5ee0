/*
 * Receives the red-packet detail response for the newer receiver screen, keeps it on the activity
 * and, when success is 1, shows the sender's avatar, name, company and position, amount and a
 * recruiting prompt.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.LuckyMoneyDetailNewResp;
import dy.job.LuckyMoneyReceiverNewActivity;

public final class LuckyMoneyReceiverNewHandler extends Handler {

    final LuckyMoneyReceiverNewActivity activity;

    public LuckyMoneyReceiverNewHandler(LuckyMoneyReceiverNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {

        // The response is stored before the success check so the chat handler can later read
        // company_id and true_name from it; it is stored even when success is not 1.
        LuckyMoneyReceiverNewActivity.setDetailResp(activity, (LuckyMoneyDetailNewResp)msg.obj);
        if (LuckyMoneyReceiverNewActivity.getDetailResp(activity).success == 1) {
            activity.imageLoader.displayImage(LuckyMoneyReceiverNewActivity.getDetailResp(activity).list.logo, LuckyMoneyReceiverNewActivity.getAvatarView(activity), LuckyMoneyReceiverNewActivity.getDisplayOptions(activity));
            LuckyMoneyReceiverNewActivity.getNameView(activity).setText(LuckyMoneyReceiverNewActivity.getDetailResp(activity).list.true_name);
            // The time view gets company and position joined by a slash, e.g. "A/B".
            LuckyMoneyReceiverNewActivity.getTimeView(activity).setText(LuckyMoneyReceiverNewActivity.getDetailResp(activity).list.com_title + "/" + LuckyMoneyReceiverNewActivity.getDetailResp(activity).list.pos_title);
            // The content view shows the amount, and the info view below shows the prompt built
            // around job_title.
            LuckyMoneyReceiverNewActivity.getContentView(activity).setText(LuckyMoneyReceiverNewActivity.getDetailResp(activity).list.amount);
            LuckyMoneyReceiverNewActivity.getInfoView(activity).setText("对方在招聘" + LuckyMoneyReceiverNewActivity.getDetailResp(activity).list.job_title + "，聊聊看吧！");
        }
    }
}
