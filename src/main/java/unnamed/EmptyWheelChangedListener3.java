/*
 * Wheel change listener for the personal-info activity whose callback does nothing, so scrolling a
 * wheel it is attached to updates no label or field.
 */
package unnamed;

import dy.job.InputPersonalInfoActivity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public final class EmptyWheelChangedListener3 implements OnWheelChangedListener {

	public EmptyWheelChangedListener3(InputPersonalInfoActivity ipia) {
		this.activity = ipia;
	}

	final InputPersonalInfoActivity activity;

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
	}
}
