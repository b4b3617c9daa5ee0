/*
 * Handles the request-code button on the registration screen. It normalizes the phone field the
 * same way as the submit listener and refuses an empty number with a toast. It then asks the
 * activity to send a code and moves focus to the code field.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.dz.RegisterNewActivity;
import dy.util.MentionUtil;

public final class RequestCodeClickListener2
    implements View.OnClickListener
{

    public RequestCodeClickListener2(RegisterNewActivity activity)
    {
        super();
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        RegisterNewActivity.setPhone(activity, RegisterNewActivity.getPhoneEdit(activity).getText().toString().trim().replaceAll(" ", ""));
        if (TextUtils.isEmpty(RegisterNewActivity.getPhone(activity)))
        {
            MentionUtil.showToast(activity, "\u624B\u673A\u53F7\u4E0D\u80FD\u4E3A\u7A7A");
            return;
        }
        RegisterNewActivity.sendVerifyCode(activity);
        // Focus moves only after the send is started, so an empty number leaves focus where it
        // was.
        RegisterNewActivity.getCodeEdit(activity).requestFocus();
    }

    final RegisterNewActivity activity;
}
