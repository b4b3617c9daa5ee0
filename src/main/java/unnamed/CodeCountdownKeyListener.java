/*
 * On the delete key, stops the code countdown on the registration screen and makes the code button
 * usable again, with its label and white text restored.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import dy.dz.RegisterNewActivity;

public final class CodeCountdownKeyListener
    implements View.OnKeyListener
{

    public CodeCountdownKeyListener(RegisterNewActivity activity)
    {
        super();
        this.activity = activity;
    }

    public final boolean onKey(View view, int keyCode, KeyEvent event)
    {
        // the delete key stops the countdown and re-enables the code button
        if (event.getKeyCode() == 67)
        {
            // The timer can be null, so it is cancelled only when present. The button is reset
            // either way.
            if (RegisterNewActivity.getCountDownTimer(activity) != null)
            {
                RegisterNewActivity.getCountDownTimer(activity).cancel();
            }
            RegisterNewActivity.getCodeButton(activity).setEnabled(true);
            RegisterNewActivity.getCodeButton(activity).setText("获取验证码");
            RegisterNewActivity.getCodeButton(activity).setTextColor(activity.getResources().getColor(R.color.white));
        }
        // Returning false leaves the event unconsumed, so the field still handles the key. The
        // check ignores the key action, so it runs on both press and release.
        return false;
    }

    final RegisterNewActivity activity;
}
