package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import dy.bean.WaittingWorkResp;
import dy.job.InputPersonalInitActivity;
import dy.util.MentionUtil;

public final class PositionHandler3 extends Handler {

    final InputPersonalInitActivity activity;

    public PositionHandler3(InputPersonalInitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        InputPersonalInitActivity.setWaittingWork(activity, (WaittingWorkResp) message.obj);
        if (InputPersonalInitActivity.getWaittingWork(activity).success == 1) {
            if (InputPersonalInitActivity.getWaittingWork(activity).list.positionList != null) {
                InputPersonalInitActivity.setJobTitle(activity, "");

                // Joins the titles of all checked positions with commas
                for (int i = 0; i < InputPersonalInitActivity.getWaittingWork(activity).list.positionList.size(); ++i) {
                    if (InputPersonalInitActivity.getWaittingWork(activity).list.positionList.get(i).is_check == 1) {
                        if (TextUtils.isEmpty(InputPersonalInitActivity.getJobTitle(activity))) {
                            InputPersonalInitActivity.setJobTitle(activity, InputPersonalInitActivity.getWaittingWork(activity).list.positionList.get(i).title);
                        } else {
                            InputPersonalInitActivity.setJobTitle(activity, InputPersonalInitActivity.getJobTitle(activity) + "," + InputPersonalInitActivity.getWaittingWork(activity).list.positionList.get(i).title);
                        }
                    }
                }

                InputPersonalInitActivity.getPositionView(activity).setText(InputPersonalInitActivity.getJobTitle(activity));
            }
        } else {
            MentionUtil.showToast(activity, InputPersonalInitActivity.getWaittingWork(activity).error);
        }

    }
}
