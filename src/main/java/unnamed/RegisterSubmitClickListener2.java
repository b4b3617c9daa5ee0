/*
 * Validates the registration form and, if it passes, posts the phone number and verification code
 * to the registration endpoint. Checks run in order, phone, then agreement, then code. The first
 * failure shows a toast and returns without sending anything. The response reaches the activity's
 * verify handler as a CheckCodeResp.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.CheckCodeResp;
import dy.controller.CommonController;
import dy.dz.RegisterNewActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public final class RegisterSubmitClickListener2
    implements View.OnClickListener
{

    public RegisterSubmitClickListener2(RegisterNewActivity activity)
    {
        super();
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        // Spaces anywhere in the number are removed after trimming, so "123 456" becomes "123456",
        // and a field of only spaces counts as empty.
        RegisterNewActivity.setPhone(activity, RegisterNewActivity.getPhoneEdit(activity).getText().toString().trim().replaceAll(" ", ""));
        if (TextUtils.isEmpty(RegisterNewActivity.getPhone(activity)))
        {
            MentionUtil.showToast(activity, "\u624B\u673A\u53F7\u4E0D\u80FD\u4E3A\u7A7A");
            return;
        }
        if (!RegisterNewActivity.isAgreementChecked(activity))
        {
            MentionUtil.showToast(activity, "\u60A8\u662F\u5426\u540C\u610F\u793A\u4F8B\u5E94\u7528\u7528\u6237\u534F\u8BAE\u548C\u9690\u79C1\u653F\u7B56");
            return;
        }
        RegisterNewActivity.setCheckCode(activity, RegisterNewActivity.getCodeEdit(activity).getText().toString().trim());
        if (TextUtils.isEmpty(RegisterNewActivity.getCheckCode(activity)))
        {
            MentionUtil.showToast(activity, "\u9A8C\u8BC1\u7801\u4E0D\u80FD\u4E3A\u7A7A");
            return;
        }
        // The phone is saved to preferences before the request, so it is stored even if the code
        // check later fails.
        SharedPreferenceUtil.putInfoString(activity, "user_phone", RegisterNewActivity.getPhone(activity));
        RegisterNewActivity.getMobileParams(activity).put("mobile", RegisterNewActivity.getPhone(activity));
        RegisterNewActivity.getCodeParams(activity).put("mCode", RegisterNewActivity.getCheckCode(activity));
        // The request is sent without a token and uses the activity's request params. The mobile
        // and code values were put into the activity's param maps just before.
        CommonController.getInstance().postNoToken("http://api.shop.example/FastRecruit/registerV3", RegisterNewActivity.getRequestParams(activity), activity, RegisterNewActivity.getVerifyHandler(activity), CheckCodeResp.class);
    }

    final RegisterNewActivity activity;
}
