/*
 * Copies the date wheel's current time text into the given text view each time the wheel raises
 * its update event, giving a live preview of the date.
 */
package unnamed;

import android.widget.TextView;

import dy.job.InputPersonalInfoActivity;
import dy.view.WheelMain;

public final class DateTextUpdateEvent implements WheelMain.UpdateDateEvent {
    final InputPersonalInfoActivity activity;
    final TextView textView;

    public DateTextUpdateEvent(InputPersonalInfoActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public final void eventType() {
        this.textView.setText(InputPersonalInfoActivity.getDateWheel(this.activity).getTime());
    }
}
