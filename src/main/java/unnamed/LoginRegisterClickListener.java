/*
 * On a tap, opens the registration page through the login activity's openPage helper, then
 * finishes the login activity so it leaves the back stack.
 */
package unnamed;

import android.view.View;

import dy.dz.LoginNewActivity;
import dy.dz.RegisterNewActivity;

// 注册按钮：打开注册页并关闭登录页
public final class LoginRegisterClickListener
        implements View.OnClickListener {

    final LoginNewActivity activity;

    public LoginRegisterClickListener(LoginNewActivity loginAct) {
        this.activity = loginAct;
    }

    @Override
    public final void onClick(View view) {
        LoginNewActivity.openPage(this.activity, RegisterNewActivity.class);
        this.activity.finish();
    }
}
