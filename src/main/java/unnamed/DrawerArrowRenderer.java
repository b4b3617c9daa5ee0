/*
 * Draws one line of a DrawerArrowDrawable whose two ends are sampled from two PathPositionTrackers
 * at the drawable's current progress. Each draw writes the sampled positions into the drawable's
 * start and end point arrays, and pulls both ends inward by the inset when the drawable has one.
 * It then strokes the segment with the drawable's paint.
 */
package unnamed;

import android.graphics.Canvas;

import dy.util.DrawerArrowDrawable;

public final class DrawerArrowRenderer {
   final DrawerArrowDrawable drawable;
   private final PathPositionTracker startSegment;
   private final PathPositionTracker endSegment;

   /**
    * The byte argument is not used; this constructor only forwards to the private one.
    */
   public DrawerArrowRenderer(DrawerArrowDrawable drawable, PathPositionTracker startSegment, PathPositionTracker endSegment, byte ignored) {
      this(drawable, startSegment, endSegment);
   }

   private DrawerArrowRenderer(DrawerArrowDrawable drawable, PathPositionTracker startSegment, PathPositionTracker endSegment) {
      this.drawable = drawable;
      this.startSegment = startSegment;
      this.endSegment = endSegment;
   }

   public final void draw(Canvas canvas) {
      // samplePosition overwrites the point arrays in place, so any inset applied in the previous
      // draw is discarded.
      this.startSegment.samplePosition(DrawerArrowDrawable.getProgress(this.drawable), DrawerArrowDrawable.getStartPoint(this.drawable));
      this.endSegment.samplePosition(DrawerArrowDrawable.getProgress(this.drawable), DrawerArrowDrawable.getEndPoint(this.drawable));
      // With an inset, each end moves toward the other along the line by the inset. For example,
      // start (0,0), end (10,0) and inset 2 give length 10 and ratios 0.8 and 0.2, so the line is
      // drawn from x 2 to x 8.
      if(DrawerArrowDrawable.hasInset(this.drawable)) {
         DrawerArrowDrawable.setDeltaX(this.drawable, DrawerArrowDrawable.getEndPoint(this.drawable)[0] - DrawerArrowDrawable.getStartPoint(this.drawable)[0]);
         DrawerArrowDrawable.setDeltaY(this.drawable, DrawerArrowDrawable.getEndPoint(this.drawable)[1] - DrawerArrowDrawable.getStartPoint(this.drawable)[1]);
         DrawerArrowDrawable.setLineLength(this.drawable, (float)Math.sqrt((double)(DrawerArrowDrawable.getDeltaX(this.drawable) * DrawerArrowDrawable.getDeltaX(this.drawable) + DrawerArrowDrawable.getDeltaY(this.drawable) * DrawerArrowDrawable.getDeltaY(this.drawable))));
         DrawerArrowDrawable.setStartRatio(this.drawable, (DrawerArrowDrawable.getLineLength(this.drawable) - DrawerArrowDrawable.getInset(this.drawable)) / DrawerArrowDrawable.getLineLength(this.drawable));
         DrawerArrowDrawable.setEndRatio(this.drawable, DrawerArrowDrawable.getInset(this.drawable) / DrawerArrowDrawable.getLineLength(this.drawable));
         // The start point is moved first because it is computed from the end point, which the
         // next two lines overwrite.
         DrawerArrowDrawable.getStartPoint(this.drawable)[0] = DrawerArrowDrawable.getEndPoint(this.drawable)[0] - DrawerArrowDrawable.getDeltaX(this.drawable) * DrawerArrowDrawable.getStartRatio(this.drawable);
         DrawerArrowDrawable.getStartPoint(this.drawable)[1] = DrawerArrowDrawable.getEndPoint(this.drawable)[1] - DrawerArrowDrawable.getDeltaY(this.drawable) * DrawerArrowDrawable.getStartRatio(this.drawable);
         DrawerArrowDrawable.getEndPoint(this.drawable)[0] = DrawerArrowDrawable.getEndPoint(this.drawable)[0] - DrawerArrowDrawable.getDeltaX(this.drawable) * DrawerArrowDrawable.getEndRatio(this.drawable);
         DrawerArrowDrawable.getEndPoint(this.drawable)[1] = DrawerArrowDrawable.getEndPoint(this.drawable)[1] - DrawerArrowDrawable.getDeltaY(this.drawable) * DrawerArrowDrawable.getEndRatio(this.drawable);
      }

      canvas.drawLine(DrawerArrowDrawable.getStartPoint(this.drawable)[0], DrawerArrowDrawable.getStartPoint(this.drawable)[1], DrawerArrowDrawable.getEndPoint(this.drawable)[0], DrawerArrowDrawable.getEndPoint(this.drawable)[1], DrawerArrowDrawable.getPaint(this.drawable));
   }
}
