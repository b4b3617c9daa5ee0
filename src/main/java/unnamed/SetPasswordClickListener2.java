/*
 * Collects phone, password and verification code from the activity's input views, stopping with a
 * toast at the first empty one, then posts a set-password request. Each cleaned value is stored on
 * the activity through its setter before its check, so other listeners and handlers read the same
 * values. The parameters are written into maps obtained from the activity. The request sends the
 * map returned by getFormParamMap, and the reply goes to the activity's voice-check handler,
 * parsed as CheckCodeResp.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.CheckCodeResp;
import dy.controller.CommonController;
import dy.dz.SetUPUserPasswordActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public final class SetPasswordClickListener2 implements View.OnClickListener {
    final SetUPUserPasswordActivity activity;

    public SetPasswordClickListener2(SetUPUserPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SetUPUserPasswordActivity.setPhone(this.activity, SetUPUserPasswordActivity.getPhoneInput(this.activity).getText().toString().trim().replaceAll(" ", ""));
        if (TextUtils.isEmpty(SetUPUserPasswordActivity.getPhone(this.activity))) {
            MentionUtil.showToast(this.activity, "输入手机号");
            return;
        }
        SetUPUserPasswordActivity.setPassword(this.activity, SetUPUserPasswordActivity.getPasswordInput(this.activity).getText().toString().trim().replaceAll(" ", ""));
        if (TextUtils.isEmpty(SetUPUserPasswordActivity.getPassword(this.activity))) {
            MentionUtil.showToast(this.activity, "输入密码");
            return;
        }
        // Unlike the phone and password, the code is only trimmed, so any inner spaces are kept.
        SetUPUserPasswordActivity.setCode(this.activity, SetUPUserPasswordActivity.getCodeInput(this.activity).getText().toString().trim());
        if (TextUtils.isEmpty(SetUPUserPasswordActivity.getCode(this.activity))) {
            MentionUtil.showToast(this.activity, "输入验证码");
            return;
        }
        // did is read from shared preferences at click time, not cached on the activity.
        String did = SharedPreferenceUtil.getInfoString(this.activity, "did");
        // Each value goes through a different map accessor, while the request body is
        // getFormParamMap. For all four values to be sent, those accessors must return that same
        // map.
        SetUPUserPasswordActivity.getSmsParamMap(this.activity).put("mobile", SetUPUserPasswordActivity.getPhone(this.activity));
        SetUPUserPasswordActivity.getVoiceParamMap(this.activity).put("password", SetUPUserPasswordActivity.getPassword(this.activity));
        SetUPUserPasswordActivity.getResetParamMap(this.activity).put("mCode", SetUPUserPasswordActivity.getCode(this.activity));
        SetUPUserPasswordActivity.getSubmitParamMap(this.activity).put("did", did);
        // The activity serves as the context, and the handler from getVoiceCheckHandler receives
        // the reply as CheckCodeResp.
        CommonController.getInstance().post("https://api.recruit.example/FastRecruit/SetPassword", SetUPUserPasswordActivity.getFormParamMap(this.activity), this.activity, SetUPUserPasswordActivity.getVoiceCheckHandler(this.activity), CheckCodeResp.class);
    }
}
