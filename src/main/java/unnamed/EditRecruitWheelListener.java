/*
 * Wheel-change listener tied to the edit-recruit activity; its onChanged body is empty, so value
 * changes produce no effect here.
 */
package unnamed;

import dy.dz.EditRecruitActivity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public final class EditRecruitWheelListener implements OnWheelChangedListener{

	final EditRecruitActivity activity;
	public EditRecruitWheelListener(EditRecruitActivity a) {
		activity = a;
	}
	
	@Override
	public final void onChanged(WheelView wheel, int oldValue, int newValue) {
	}

}
