/*
 * Handles the login button tap on LoginNewActivity. It reads the phone and password from the
 * activity's edit fields with every space removed and rejects empty values with a toast. It saves
 * both values in shared preferences and posts them, with the stored did, to the login endpoint
 * without a token. The response goes to the activity's handler as a CheckCodeResp. All login state
 * lives in the activity and is reached through its static accessors.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import dy.bean.CheckCodeResp;
import dy.controller.CommonController;
import dy.dz.LoginNewActivity;
import dy.util.Common;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;
import java.util.Timer;

/**
 * 登录 点击提交按钮
 */
public final class LoginSubmitClickListener
        implements View.OnClickListener {

    /**
     * The activity whose fields and flags each click reads and updates; it is set once in the
     * constructor.
     */
    final LoginNewActivity activity;

    public LoginSubmitClickListener(LoginNewActivity loginAct) {
        this.activity = loginAct;
    }

    @Override
    public final void onClick(View view) {
        // 2秒后重置点击标志
        new Timer().schedule(new LoginResetTimerTask(this), 2000L);
        // The submit runs only while isShowPassword is true and isAgreed is false; otherwise the
        // tap only schedules the task above.
        if ((LoginNewActivity.isShowPassword(this.activity)) && (!LoginNewActivity.isAgreed(this.activity))) {
            if (LoginNewActivity.setAgreed(this.activity, false)) {
                LoginNewActivity.setAgreed(this.activity, true);
            }
            if (Common.isNetAvailable(this.activity)) {
                // Removing inner spaces too turns " 138 0013 " into "1380013".
                LoginNewActivity.setPhone(this.activity, LoginNewActivity.getPhoneEdit(this.activity).getText().toString().trim().replaceAll(" ", ""));
                // 是否为空
                if (TextUtils.isEmpty(LoginNewActivity.getPhone(this.activity))) {
                    // Returning here leaves the flag from the guard unchanged, so the user can fix
                    // the field and tap again.
                    MentionUtil.showToast(this.activity, "手机号不能为空");
                    return;
                }
                // 输入密码 去空格
                LoginNewActivity.setPassword(this.activity, LoginNewActivity.getPasswordEdit(this.activity).getText().toString().trim().replaceAll(" ", ""));
                // 密码是否为空
                if (TextUtils.isEmpty(LoginNewActivity.getPassword(this.activity))) {
                    MentionUtil.showToast(this.activity, "密码不能为空");
                    return;
                }
                // 保存手机号和密码
                SharedPreferenceUtil.putInfoString(this.activity, "user_phone", LoginNewActivity.getPhone(this.activity));
                SharedPreferenceUtil.putInfoString(this.activity, "user_password", LoginNewActivity.getPassword(this.activity));
                String did = SharedPreferenceUtil.getInfoString(this.activity, "did");
                LinkedHashMap<String, String> params = new LinkedHashMap<>();
                params.put("mobile", LoginNewActivity.getPhone(this.activity));
                params.put("password", LoginNewActivity.getPassword(this.activity));
                params.put("did", did);
                // The flag is cleared before the request is sent, so repeat taps fail the guard
                // until it is set true again.
                LoginNewActivity.setShowPassword(this.activity, false);
                // 登录请求
                CommonController.getInstance().postNoToken("http://api.service.example/company/loginV3", params, this.activity, LoginNewActivity.getHandler(this.activity), CheckCodeResp.class);
                // 隐藏软键盘
                InputMethodManager inputMethodManager = (InputMethodManager) this.activity.getSystemService("input_method");
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(this.activity.getWindow().getDecorView().getWindowToken(), 0);
                }
                return;
            }
            // 网络不可用
            MentionUtil.showToast(this.activity, "网络错误，请稍后再试");
            return;
        }
    }
}
