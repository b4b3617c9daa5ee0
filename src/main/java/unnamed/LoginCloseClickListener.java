/*
 * Closes the login screen when the close button is tapped, by finishing the activity with no other
 * step.
 */
package unnamed;

import android.view.View;

import dy.dz.LoginNewActivity;

// 关闭按钮
// 无特殊处理，直接关闭。
public final class LoginCloseClickListener
        implements View.OnClickListener {

    final LoginNewActivity activity;

    public LoginCloseClickListener(LoginNewActivity loginAct) {
        this.activity = loginAct;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
