/*
 * Receives the reply to the position check and, when the server accepts a position that is not
 * marked hot, opens AddRecruitActivityV2 with the title, industry id and position id that
 * DzSelectPositionActivity stored. A null reply is taken as a failed request, and only a toast is
 * shown.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import dy.bean.CheckPositionResp;
import dy.dz.AddRecruitActivityV2;
import dy.dz.DzSelectPositionActivity;
import dy.util.MentionUtil;

public final class CheckPositionHandler extends Handler {
    final DzSelectPositionActivity activity;

    public CheckPositionHandler(DzSelectPositionActivity activity) {
        this.activity = activity;
    }

    public final void handleMessage(Message msg) {
        CheckPositionResp resp = (CheckPositionResp) msg.obj;
        if (resp != null) {
            // A success code other than 1, or any position flagged hot ("1"), ends here with no
            // screen opened and no message.
            if (resp.success == 1 && !TextUtils.equals(resp.list.is_hot, "1")) {
                Intent intent = new Intent(this.activity, AddRecruitActivityV2.class);
                // The "from" origin is forwarded only when it is present and not empty.
                if (!TextUtils.isEmpty(this.activity.getIntent().getStringExtra("from"))) {
                    intent.putExtra("from", this.activity.getIntent().getStringExtra("from"));
                }
                intent.putExtra("PositionTitle", DzSelectPositionActivity.getSelectedPositionTitle(this.activity));
                // Adding "" turns the industry id into a String extra.
                intent.putExtra("industry_id", DzSelectPositionActivity.getSelectedIndustryId(this.activity) + "");
                intent.putExtra("positionid", DzSelectPositionActivity.getSelectedPositionId(this.activity));
                // Request code 100 identifies this launch when its result comes back.
                this.activity.startActivityForResult(intent, 100);
                return;
            }
            return;
        }
        MentionUtil.showToast(this.activity, "网络异常，请稍后重试");
    }
}
