package unnamed;

import android.widget.TextView;

import dy.dz.ChangeInfoActivity;
import dy.view.WheelMain;

/**
 * Mirrors the birthday wheel into a label: each time WheelMain fires its update event, the label
 * is set to the wheel's current time text.
 */
public final class ChangeInfoBirthdayUpdateListener implements WheelMain.UpdateDateEvent {
	final ChangeInfoActivity activity;
	final TextView label;

	public ChangeInfoBirthdayUpdateListener(ChangeInfoActivity activity,
			TextView label) {
		this.activity = activity;
		this.label = label;
	}

	@Override
	public final void eventType() {
		label.setText(ChangeInfoActivity.getWheelMain(activity).getTime());
	}
}
