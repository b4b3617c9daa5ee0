/*
 * Clears the detail activity's saving flag when run. SaveEducationClickListener schedules it 2000
 * ms after each click that passes the date check.
 */
package unnamed;

import dy.job.EducationDetailActivity;

import java.util.TimerTask;

final class ResetSubmitTask extends TimerTask {
   final SaveEducationClickListener outer;
   
   ResetSubmitTask(SaveEducationClickListener outer) {
      this.outer = outer;
   }
   
   public final void run() {
	   EducationDetailActivity.setSaving(outer.activity, false);
   }
}
