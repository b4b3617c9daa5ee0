/*
 * Clears the detail screen's saving flag; java.util.Timer runs this on its own background thread,
 * not on the UI thread.
 */
package unnamed;

import dy.job.PersonInfoDetailActivity;

import java.util.TimerTask;

final class ResetSubmitTask2 extends TimerTask {
	final EducationSaveClickListener listener;

	ResetSubmitTask2(EducationSaveClickListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		PersonInfoDetailActivity.setSaving(this.listener.activity, false);
	}
}
