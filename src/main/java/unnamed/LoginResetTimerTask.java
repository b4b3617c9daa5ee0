/*
 * Runs once on the Timer's own thread after the submit listener's delay. It clears the login
 * activity's agreed flag, which reopens the submit gate.
 */
package unnamed;

import dy.dz.LoginNewActivity;

import java.util.TimerTask;

// 定时重置标志，避免重复点击登录。
final class LoginResetTimerTask extends TimerTask {

    final LoginSubmitClickListener listener;

    LoginResetTimerTask(LoginSubmitClickListener submitListener) {
        this.listener = submitListener;
    }

    @Override
    public final void run() {
        LoginNewActivity.setAgreed(this.listener.activity, false);
    }
}
