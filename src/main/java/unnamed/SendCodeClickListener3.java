/*
 * Requests a verification code for the typed phone. It strips every space, rejects an empty number
 * with a toast, calls sendCode and moves focus to the code field. It then schedules
 * SendCodeTimerTask, which signals the activity's voice code handler once 15 seconds have passed.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.dz.DzRegisterActivityNew;
import dy.util.MentionUtil;

import java.util.Timer;

public final class SendCodeClickListener3 implements View.OnClickListener {
    final DzRegisterActivityNew activity;

    public SendCodeClickListener3(DzRegisterActivityNew activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        DzRegisterActivityNew.setMobile(this.activity,
                DzRegisterActivityNew.getPhoneEdit(this.activity).getText().toString().trim().replaceAll(" ", ""));
        if (TextUtils.isEmpty(DzRegisterActivityNew.getMobile(this.activity))) {
            MentionUtil.showToast(this.activity, "手机号不能为空");
            return;
        }
        DzRegisterActivityNew.sendCode(this.activity);
        DzRegisterActivityNew.getBankCardEdit(this.activity).requestFocus();
        // after 15 seconds, signal the activity through its handler
        new Timer().schedule(new SendCodeTimerTask(this), 15000);
    }
}
