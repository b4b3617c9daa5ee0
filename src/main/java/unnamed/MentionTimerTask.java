/*
 * Timer task that calls MentionUtil.resetShown whenever MentionUtil.isShown reports true.
 */
package unnamed;

import dy.util.MentionUtil;

import java.util.TimerTask;

public final class MentionTimerTask extends TimerTask {
   public final void run() {
      if(MentionUtil.isShown()) {
         MentionUtil.resetShown();
      }

   }
}
