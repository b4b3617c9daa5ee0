/*
 * Touch listener that returns true for every event, so the view consumes all touches.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchConsumer implements View.OnTouchListener {
   public final boolean onTouch(View view, MotionEvent event) {
      return true;
   }
}
