/*
 * Validates the phone-code form and submits the registration. The phone is read with spaces
 * removed, then three checks run in order: empty phone, agreement not ticked, empty code. Each
 * failing check stops with a toast. When all pass, the phone is saved to preferences, placed in
 * the activity's request maps, and posted without a token; the result goes to the activity's
 * register handler.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.CheckCodeResp;
import dy.controller.CommonController;
import dy.dz.DzCheckPhoneCodeActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public final class RegisterClickListener2 implements View.OnClickListener {
    final DzCheckPhoneCodeActivity activity;
    public RegisterClickListener2(final DzCheckPhoneCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // Inner spaces are removed as well as outer ones, so "123 456" is stored as "123456".
        DzCheckPhoneCodeActivity.setPhone(activity, DzCheckPhoneCodeActivity.getPhoneEdit(activity).getText().toString().trim()
                .replaceAll(" ", ""));
        if (TextUtils.isEmpty(DzCheckPhoneCodeActivity.getPhone(activity))) {
            MentionUtil.showToast(activity, "手机号不能为空");
            return;
        }

        if (!DzCheckPhoneCodeActivity.isAgreed(activity)) {
            MentionUtil.showToast(activity, "您是否同意示例应用用户协议和隐私政策");
            return;
        }
        // 提交验证码，判断是否有效
        DzCheckPhoneCodeActivity.setSmsCode(activity, DzCheckPhoneCodeActivity.getCodeEdit(activity).getText().toString().trim());
        if (TextUtils.isEmpty(DzCheckPhoneCodeActivity.getSmsCode(activity))) {
            MentionUtil.showToast(activity, "验证码不能为空");
            return;
        }
        SharedPreferenceUtil.putInfoString(activity,"user_phone", DzCheckPhoneCodeActivity.getPhone(activity));
        // mobile and mCode are put into maps reached through two getters, while the map from a
        // third getter is posted, so the request carries them only if these getters return the
        // same map.
        DzCheckPhoneCodeActivity.getRequestParams(activity).put("mobile", DzCheckPhoneCodeActivity.getPhone(activity));
        DzCheckPhoneCodeActivity.getRequestParamsCopy(activity).put("mCode", DzCheckPhoneCodeActivity.getSmsCode(activity));
        CommonController.getInstance().postNoToken("http://api.shopapp.example/FastRecruit/registerV3",
                DzCheckPhoneCodeActivity.getRequestParamsAlt(activity),
                activity,
                DzCheckPhoneCodeActivity.getRegisterHandler(activity),
                CheckCodeResp.class);
    }
}
