package unnamed;

import android.app.Activity;
import android.view.View;

import dy.util.LoadingViewManager;

public final class LoadingViewHider implements Runnable {
   public final void run() {
      // Hides the loading view and cancels the pending dismiss. Any exception
      // here is silently ignored.
      try {
         ((Activity) LoadingViewManager.context).findViewById(R.id.loading).setVisibility(View.GONE);
         LoadingViewManager.getHandler().removeCallbacks(LoadingViewManager.dismissRunnable);
      } catch (Exception e) {
         ;
      }
   }
}
