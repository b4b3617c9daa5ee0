/*
 * Routes the next-step click on SelectPersonActivity. A logged-out user goes to
 * DzCheckCodeLoginActivity. A logged-in user goes to SelectSetActivity when the stored card list
 * response has success == 2, and to DzSelectPositionActivity otherwise.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import dy.dz.DzCheckCodeLoginActivity;
import dy.dz.DzSelectPositionActivity;
import dy.dz.SelectPersonActivity;
import dy.dz.SelectSetActivity;
import dy.util.SharedPreferenceUtil;

/**
 * OnClick listener for the next step in SelectPersonActivity
 */
public final class SelectPersonNextListener implements OnClickListener {
    
    public SelectPersonNextListener(SelectPersonActivity activity) {
        this.activity = activity;
    }
    
    final SelectPersonActivity activity;
    
    @Override
    public void onClick(View v) {
        if (SharedPreferenceUtil.isLogin(activity)) {
            // This relies on a response already stored by SelectPersonListHandler, since its
            // success field is read directly from getCardListResp.
            if (SelectPersonActivity.getCardListResp(activity).success == 2) {
                final Intent selectSetIntent = new Intent(
                        activity,
                        SelectSetActivity.class);
                activity.startActivity(selectSetIntent);
            } else {
                final Intent selectPositionIntent = new Intent(
                        activity, DzSelectPositionActivity.class);
                activity.startActivity(selectPositionIntent);
            }
        } else {
            // 跳转到登录
            final Intent i = new Intent(activity,
                    DzCheckCodeLoginActivity.class);
            activity.startActivity(i);
        }
    }
}
