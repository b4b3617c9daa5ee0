/*
 * On a successful SignInResp, converts list.list into the activity's sign dates, sorts them and
 * refreshes the calendar so the day cells can be redrawn. A reply whose success is not 1 changes
 * nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.activity.SigninActivity;
import dy.bean.SignInResp;

import java.util.ArrayList;

public final class SigninDataHandler extends Handler {
    public SigninDataHandler(SigninActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        SignInResp signInResp = (SignInResp) message.obj;
        if(signInResp.success == 1) {
            SigninActivity.setSignDates(this.activity, SigninActivity.convertSignDates(this.activity, (ArrayList)signInResp.list.list));
            SigninActivity.sortSignDates(SigninActivity.getSignDates(this.activity));
            SigninActivity target = this.activity;
            SigninActivity.getSignDates(this.activity);
            // The refresh runs only after the dates are set and sorted, so the redraw scans the
            // new list.
            SigninActivity.refreshCalendar(target);
        }

    }

    final SigninActivity activity;
}
