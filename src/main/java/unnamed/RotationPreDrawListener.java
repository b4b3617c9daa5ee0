/*
 * Before each draw, it checks the tracked view's rotation. When the rotation has changed, it
 * records the new value, adjusts the view's layer type on API 19, and counter-rotates the two
 * optional layers by the same angle so they keep their orientation. It always returns true, so
 * drawing goes ahead.
 */
package unnamed;

import android.os.Build;
import android.view.ViewTreeObserver;

public final class RotationPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
   final RotationTracker holder;

   public RotationPreDrawListener(RotationTracker holder) {
      this.holder = holder;
   }

   @Override
   public final boolean onPreDraw() {
      RotationTracker tracker = this.holder;
      float rotation = tracker.view.getRotation();
      if(tracker.rotation != rotation) {
         tracker.rotation = rotation;
         // On API 19 a software layer is used while the rotation is not a multiple of 90 degrees.
         if(Build.VERSION.SDK_INT == 19) {
            if(tracker.rotation % 90.0F != 0.0F) {
               // Layer type 1 is the software layer and 0 is no layer. The type is set only when
               // it differs from the current one.
               if(tracker.view.getLayerType() != 1) {
                  tracker.view.setLayerType(1, null);
               }
            } else if(tracker.view.getLayerType() != 0) {
               tracker.view.setLayerType(0, null);
            }
         }

         if(tracker.primaryLayer != null) {
            tracker.primaryLayer.setRotation(-tracker.rotation);
         }

         if(tracker.secondaryLayer != null) {
            tracker.secondaryLayer.setRotation(-tracker.rotation);
         }
      }

      return true;
   }
}
