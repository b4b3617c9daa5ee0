/*
 * Timer task that, when it fires, posts an empty message with what 0 to the activity's reset
 * handler, reached through the owning SendCodeClickListener4.
 */
package unnamed;

import dy.dz.SetUPUserPasswordActivity;

import java.util.TimerTask;

final class CodeCountdownTask extends TimerTask {
    final SendCodeClickListener4 listener;

    CodeCountdownTask(SendCodeClickListener4 listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void run() {
        SetUPUserPasswordActivity.getResetHandler(listener.activity).sendEmptyMessage(0);
    }
}
