/*
 * Fills the lucky-money receiver screen from a detail response delivered as msg.obj, showing the
 * sender's avatar, name, company and position, amount and a recruiting prompt. A response with any
 * code other than 1 is ignored and leaves the views unchanged.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.LuckyMoneyDetailResp;
import dy.job.LuckyMoneyReceiverActivity;

public final class LuckyMoneyDetailHandler extends Handler {

    final LuckyMoneyReceiverActivity activity;

    public LuckyMoneyDetailHandler(LuckyMoneyReceiverActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        LuckyMoneyDetailResp resp = (LuckyMoneyDetailResp) msg.obj;
        if (resp.code == 1) {
            activity.imageLoader.displayImage(resp.data.logo, LuckyMoneyReceiverActivity.getAvatarView(activity), LuckyMoneyReceiverActivity.getDisplayOptions(activity));
            LuckyMoneyReceiverActivity.getNameView(activity).setText(resp.data.true_name);
            // Joins the company and position titles with a slash, e.g. "A" and "B" give "A/B".
            LuckyMoneyReceiverActivity.getCompanyView(activity).setText(resp.data.com_title + "/" + resp.data.pos_title);
            LuckyMoneyReceiverActivity.getAmountView(activity).setText(resp.data.amount);
            // Wraps the job title in a fixed Chinese prompt that invites the user to start a chat.
            LuckyMoneyReceiverActivity.getContentView(activity).setText("对方在招聘" + resp.data.job_title + "，聊聊看吧！");
        }
    }
}
