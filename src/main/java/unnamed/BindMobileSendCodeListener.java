/*
 * Click listener that reads the phone number, asks the activity to send a verification code, moves
 * focus to the code field, and starts a timer whose task later posts to the activity's response
 * handler.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.dz.BindMobileActivity;
import dy.util.MentionUtil;

import java.util.Timer;

public final class BindMobileSendCodeListener
    implements android.view.View.OnClickListener
{

    public BindMobileSendCodeListener(BindMobileActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        // Every space is removed, not just the outer ones, so " 138 12 " is stored as "13812".
        BindMobileActivity.setMobile(activity, BindMobileActivity.getPhoneInput(activity).getText().toString().trim().replaceAll(" ", ""));
        if(TextUtils.isEmpty(BindMobileActivity.getMobile(activity)))
        {
            MentionUtil.showToast(activity, "\u624B\u673A\u53F7\u4E0D\u80FD\u4E3A\u7A7A");
            return;
        } else
        {
            BindMobileActivity.sendVerifyCode(activity);
            BindMobileActivity.getCodeInput(activity).requestFocus();
            (new Timer()).schedule(new SendCodeTimeoutTask(this), 30000L);
            return;
        }
    }

    final BindMobileActivity activity;
}
