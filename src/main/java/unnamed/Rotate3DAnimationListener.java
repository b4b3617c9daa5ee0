/*
 * Waits for the end of a Rotate3DDemo animation and then posts a Rotate3DFlipRunnable to the
 * demo's container. It uses direction 0 when the demo is not flipped and 1 when it is; the
 * runnable plays the next animation and sets the flag.
 */
package unnamed;

import android.view.animation.Animation;

import dy.view.Rotate3DDemo;

public final class Rotate3DAnimationListener implements Animation.AnimationListener
{
   final Rotate3DDemo demo;

   private Rotate3DAnimationListener(Rotate3DDemo demo)
   {
      this.demo = demo;
   }

   @Override
   public final void onAnimationStart(Animation animation)
   {
   }

   @Override
   public final void onAnimationEnd(Animation animation)
   {
      if (!Rotate3DDemo.isFlipped(demo))
      {
         demo.container.post(new Rotate3DFlipRunnable(demo, 0));
         return;
      }

      demo.container.post(new Rotate3DFlipRunnable(demo, 1));
   }

   @Override
   public final void onAnimationRepeat(Animation animation)
   {
   }

   /**
    * The byte argument is ignored; this constructor only exposes the private one.
    */
   public Rotate3DAnimationListener(Rotate3DDemo demo, byte byte0)
   {
      this(demo);
   }
}
