package unnamed;

import android.widget.TextView;

import dy.job.RegisterActivity;
import dy.view.WheelMain;

/**
 * Copies each wheel change into the given text view while the picker scrolls, before any confirm.
 * It does not set the age tag.
 */
public final class RegisterDateUpdateListener implements WheelMain.UpdateDateEvent {
    final RegisterActivity activity;
    final TextView birthdayView;

    public RegisterDateUpdateListener(RegisterActivity outerInstance, TextView birthdayView) {
        this.activity = outerInstance;
        this.birthdayView = birthdayView;
    }

    @Override // dy.view.WheelMain.UpdateDateEvent
    public final void eventType() {
        this.birthdayView.setText(RegisterActivity.getWheelPicker(this.activity).getTime());
    }
}
