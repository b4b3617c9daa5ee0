/*
 * Watches key events on a view. When the delete key is seen, it stops any running countdown and
 * resets the send-code button to its enabled, blue, initial label, so a new code can be requested.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import dy.dz.DzCheckPhoneCodeActivity;

public final class BackspaceKeyListener implements View.OnKeyListener {
    final DzCheckPhoneCodeActivity activity;
    public BackspaceKeyListener(final DzCheckPhoneCodeActivity activity) {
        this.activity = activity;
    }
    @Override
    public final boolean onKey(final View view, final int i, final KeyEvent event) {
        // The action is not checked, so both the down and the up event of one press run the reset;
        // that is harmless because it only sets fixed values.
        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
            if (DzCheckPhoneCodeActivity.getCountDown(activity) != null) {
                DzCheckPhoneCodeActivity.getCountDown(activity)
                        .cancel();
            }
            DzCheckPhoneCodeActivity.getSendCodeButton(activity).setEnabled(true);
            DzCheckPhoneCodeActivity.getSendCodeButton(activity).setText("获取验证码");
            DzCheckPhoneCodeActivity.getSendCodeButton(activity).setTextColor(activity.getResources()
                    .getColor(R.color.blue1));
        }
        // Returning false leaves the event unconsumed, so the deletion still reaches the text
        // field.
        return false;
    }
}
