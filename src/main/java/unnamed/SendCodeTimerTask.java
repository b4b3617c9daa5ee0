/*
 * Runs on the Timer's thread and only sends an empty message, so the voice code handler does its
 * work on its own looper.
 */
package unnamed;

import dy.dz.DzRegisterActivityNew;

import java.util.TimerTask;

final class SendCodeTimerTask extends TimerTask {
    final SendCodeClickListener3 owner;

    SendCodeTimerTask(SendCodeClickListener3 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        DzRegisterActivityNew.getVoiceCodeHandler(owner.activity).sendEmptyMessage(0);
    }
}
