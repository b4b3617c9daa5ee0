/*
 * On a tap, opens the password reset page through the login activity's openPage helper, then
 * finishes the login activity so it leaves the back stack.
 */
package unnamed;

import android.view.View;

import dy.dz.LoginNewActivity;
import dy.dz.ReSetPasswordActivity;

// 忘记密码：打开密码重置页并关闭登录页
public final class LoginResetPasswordClickListener
        implements View.OnClickListener {

    final LoginNewActivity activity;

    public LoginResetPasswordClickListener(LoginNewActivity loginAct) {
        this.activity = loginAct;
    }

    @Override
    public final void onClick(View view) {
        LoginNewActivity.openPage(this.activity, ReSetPasswordActivity.class);
        this.activity.finish();
    }

}
