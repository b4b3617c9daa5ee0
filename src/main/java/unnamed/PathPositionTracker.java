/*
 * Maps a progress fraction onto two paths in turn, writing the sampled x and y into the caller's
 * array. The first half of the range walks the start path and the second half walks the end path.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class PathPositionTracker {
   private final PathMeasure startMeasure;
   private final PathMeasure endMeasure;
   private final float startLength;
   private final float endLength;

   public PathPositionTracker(Path startPath, Path endPath, byte ignored) {
      this(startPath, endPath);
   }

   private PathPositionTracker(Path startPath, Path endPath) {
      this.startMeasure = new PathMeasure(startPath, false);
      this.endMeasure = new PathMeasure(endPath, false);
      this.startLength = this.startMeasure.getLength();
      this.endLength = this.endMeasure.getLength();
   }

   final void samplePosition(float fraction, float[] points) {
      if (fraction <= 0.5F) {
         // A fraction of 0.25 reaches halfway along the start path, and 0.75 reaches halfway along
         // the end path.
         this.startMeasure.getPosTan(this.startLength * (2.0F * fraction), points, (float[]) null);
      } else {
         this.endMeasure.getPosTan(this.endLength * (2.0F * (fraction - 0.5F)), points, (float[]) null);
      }
   }
}
