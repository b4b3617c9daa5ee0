/*
 * Handles the withdrawal response for a GetCashActivity by casting msg.obj to JavaBaseBean. Code 1
 * opens GetCashSuccessActivity; any other code shows the response msg as a toast.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import dy.bean.JavaBaseBean;
import dy.dz.GetCashActivity;
import dy.dz.GetCashSuccessActivity;

public final class GetCashResultHandler extends Handler {

    final GetCashActivity activity;

    public GetCashResultHandler(GetCashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        JavaBaseBean respBean = (JavaBaseBean) msg.obj;
        if (respBean.code == 1) {
            Intent intent = new Intent(activity, GetCashSuccessActivity.class);
            activity.startActivity(intent);
            // Finishing after starting the success screen removes the withdrawal form from the
            // back stack.
            activity.finish();
        } else {
            Toast.makeText(activity, respBean.msg, Toast.LENGTH_SHORT).show();
        }
    }
}
