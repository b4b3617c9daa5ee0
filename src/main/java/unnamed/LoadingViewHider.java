package unnamed;

import android.app.Activity;

import dy.util.LoadingViewManager;

public final class LoadingViewHider implements Runnable {
   public final void run() {
      // Hides the loading view (8 is View.GONE) and cancels the pending dismiss. Any exception
      // here is silently ignored.
      try {
         ((Activity) LoadingViewManager.context).findViewById(R.id.loading).setVisibility(8);
         LoadingViewManager.getHandler().removeCallbacks(LoadingViewManager.dismissRunnable);
      } catch (Exception e) {
         ;
      }
   }
}
