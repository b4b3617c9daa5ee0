/*
 * Plays the follow-up animation of a Rotate3DDemo flip on the demo's container. It builds a
 * Rotate3d with 90F for direction 0 and -90F for any other direction, pivoting on the container's
 * centre. The animation lasts 100 ms, decelerates and is kept after it ends. It also sets the
 * flipped flag: true for direction 0, false otherwise.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;

import dy.view.Rotate3DDemo;
import dy.view.Rotate3d;

public final class Rotate3DFlipRunnable implements Runnable
{
   final Rotate3DDemo demo;

   private final int direction;

   public Rotate3DFlipRunnable(Rotate3DDemo demo, int direction)
   {
      this.demo = demo;
      this.direction = direction;
   }

   @Override
   public final void run()
   {
      // The centre is measured when run, e.g. a 600x400 container gives x = 300, y = 200.
      float x = (float)demo.container.getWidth() / 2.0F;
      float y = (float)demo.container.getHeight() / 2.0F;

      Rotate3d rotate;
      if (direction == 0)
      {
         rotate = new Rotate3d(90F, 0.0F, x, y, 310F, false);
         Rotate3DDemo.setFlipped(demo, true);
      }
      else
      {
         rotate = new Rotate3d(-90F, 0.0F, x, y, 310F, false);
         Rotate3DDemo.setFlipped(demo, false);
      }

      rotate.setDuration(100L);
      rotate.setFillAfter(true);
      rotate.setInterpolator(new DecelerateInterpolator());
      demo.container.startAnimation(rotate);
   }
}
