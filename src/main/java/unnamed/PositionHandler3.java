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
        InputPersonalInitActivity.setPositionResp(activity, (WaittingWorkResp) message.obj);
        if (InputPersonalInitActivity.getPositionResp(activity).success == 1) {
            if (InputPersonalInitActivity.getPositionResp(activity).list.positionList != null) {
                InputPersonalInitActivity.setExpectedJob(activity, "");

                // Joins the titles of all checked positions with commas
                for (int i = 0; i < InputPersonalInitActivity.getPositionResp(activity).list.positionList.size(); ++i) {
                    if (InputPersonalInitActivity.getPositionResp(activity).list.positionList.get(i).is_check == 1) {
                        if (TextUtils.isEmpty(InputPersonalInitActivity.getExpectedJob(activity))) {
                            InputPersonalInitActivity.setExpectedJob(activity, InputPersonalInitActivity.getPositionResp(activity).list.positionList.get(i).title);
                        } else {
                            InputPersonalInitActivity.setExpectedJob(activity, InputPersonalInitActivity.getExpectedJob(activity) + "," + InputPersonalInitActivity.getPositionResp(activity).list.positionList.get(i).title);
                        }
                    }
                }

                InputPersonalInitActivity.getExpectedJobView(activity).setText(InputPersonalInitActivity.getExpectedJob(activity));
            }
        } else {
            MentionUtil.showToast(activity, InputPersonalInitActivity.getPositionResp(activity).error);
        }

    }
}
