/*
 * Registration submit handler: it checks password, name, gender and birthday in that order,
 * stopping with a toast and returning at the first problem, then disables the submit button, fills
 * the activity's shared request map and posts. Depending on the phone prefix, it posts either that
 * registration map or a separate device-id request built from device details.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.DeviceUtils;

import dy.bean.CheckCodeResp;
import dy.bean.GetDidResp;
import dy.controller.CommonController;
import dy.job.RegisterActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public final class RegisterSubmitClickListener4 implements View.OnClickListener {
    final RegisterActivity activity;

    public RegisterSubmitClickListener4(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }

    @Override
    public final void onClick(View view) {
        // Spaces are stripped everywhere in the password, not just at the ends, so " a b " is
        // stored as "ab"; the cleaned value is saved on the activity before it is checked.
        RegisterActivity.setPassword(this.activity,
                RegisterActivity.getPasswordEdit(this.activity).getText().toString().trim().replaceAll(" ", ""));
        String name = RegisterActivity.getNameEdit(this.activity).getText().toString().trim();
        if (TextUtils.isEmpty(RegisterActivity.getPassword(this.activity))) {
            MentionUtil.showToast(this.activity, "请输入密码");
            RegisterActivity.getPasswordEdit(this.activity).requestFocus();
            return;
        }
        if (TextUtils.isEmpty(name)) {
            MentionUtil.showToast(this.activity, "请输入姓名");
            RegisterActivity.getNameEdit(this.activity).requestFocus();
            return;
        }
        // Gender is read from the location view and must be neither empty nor the placeholder
        // "请选择" (please select).
        String gender = RegisterActivity.getLocationView(this.activity).getText().toString().trim();
        if (TextUtils.isEmpty(gender) || gender.equals("请选择")) {
            MentionUtil.showToast(this.activity, "请选择性别");
            return;
        }
        String birthday = RegisterActivity.getBirthdayView(this.activity).getText().toString().trim();
        if (TextUtils.isEmpty(birthday) || birthday.equals("请选择")) {
            MentionUtil.showToast(this.activity, "请选择生日");
            return;
        }
        // The button is disabled before any request is sent, so repeat taps cannot post twice;
        // this listener never re-enables it.
        RegisterActivity.getSubmitButton(this.activity).setEnabled(false);
        // Age comes from the tag set when the birthday was confirmed; it is cast to String and,
        // when non-empty, also saved to shared preferences as user_age.
        String age = (String) RegisterActivity.getBirthdayView(this.activity).getTag();
        if (!TextUtils.isEmpty(age)) {
            SharedPreferenceUtil.putInfoString(this.activity, "user_age", age);
        }
        String code = RegisterActivity.getCodeEdit(this.activity).getText().toString().trim();
        // The cached device-id reply may be absent, in which case did is not written and the
        // shared map keeps whatever did value it already held.
        GetDidResp didResp = (GetDidResp) this.activity.mCache.getAsObject("GetDidResp");
        // The checkcode comes from the Intent that started the activity and is sent as mobileCode.
        RegisterActivity.setCheckCode(this.activity, this.activity.getIntent().getStringExtra("checkcode"));
        // These writes overwrite entries in the activity's shared map, which the direct-register
        // path posts as is; the age entry is null when no tag was set.
        this.activity.map.put("mobile", RegisterActivity.getPhone(this.activity));
        this.activity.map.put("password", RegisterActivity.getPassword(this.activity));
        this.activity.map.put("true_name", name);
        this.activity.map.put("nick_name", name);
        this.activity.map.put("code", code);
        this.activity.map.put("birthday", birthday);
        this.activity.map.put("gender", gender);
        this.activity.map.put("age", age);
        this.activity.map.put("channel", this.activity.getChanel(this.activity));
        if (didResp != null) {
            this.activity.map.put("did", didResp.did);
        }
        this.activity.map.put("mobileCode", RegisterActivity.getCheckCode(this.activity));
        // didParams is built on every submit but posted only on the non-888 path.
        LinkedHashMap<String, String> didParams = new LinkedHashMap<>();
        didParams.put("openudid", DeviceUtils.getUniqueDeviceId());
        didParams.put("clientType", "android");
        didParams.put("mobile", RegisterActivity.getPhone(this.activity));
        didParams.put("os", "android." + Build.VERSION.RELEASE);
        // numbers starting with 888 register directly; others request a device id first
        if (RegisterActivity.getPhone(this.activity).startsWith("888")) {
            CommonController.getInstance().postNoToken("https://api.recruit.example/FastRecruit/register",
                    this.activity.map, this.activity, RegisterActivity.getRegisterHandler(this.activity),
                    CheckCodeResp.class);
            return;
        }
        // The device-id reply goes to the result handler; the registration map is not sent by this
        // call.
        CommonController.getInstance().postNoToken("https://api.recruit.example/System/getUserDID",
                didParams, this.activity, RegisterActivity.getResultHandler(this.activity), CheckCodeResp.class);
    }
}
