/*
 * Handles a server reply for CommonIntrduceActivity. When success is 1, it returns the trimmed
 * field text under selfIntroduce with RESULT_OK and finishes, the same extra the confirm listener
 * sends. Any other value leaves the screen open and shows nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.dz.CommonIntrduceActivity;

public final class CommonIntroduceHandler extends Handler {
    final CommonIntrduceActivity activity;
    public CommonIntroduceHandler(CommonIntrduceActivity activity) {
        super();
        this.activity = activity;
    }
    @Override
    public final void handleMessage(Message msg) {
        BaseBean bean = (BaseBean) msg.obj;
        if (bean.success == 1) {
            Intent data = new Intent();
            data.putExtra("selfIntroduce",
                    CommonIntrduceActivity.getContentEdit(activity).getText().toString()
                            .trim());
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        }
    }
}
