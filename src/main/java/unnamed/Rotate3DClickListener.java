/*
 * On click, calls Rotate3DDemo.startFlip with -90F when the demo is not flipped and 90F when it
 * is.
 */
package unnamed;

import android.view.View;

import dy.view.Rotate3DDemo;

public final class Rotate3DClickListener implements View.OnClickListener
{
   final Rotate3DDemo demo;

   public Rotate3DClickListener(Rotate3DDemo demo)
   {
      this.demo = demo;
   }

   @Override
   public final void onClick(View v)
   {
      if (!Rotate3DDemo.isFlipped(demo))
      {
         Rotate3DDemo.startFlip(demo, -90F);
         return;
      }

      Rotate3DDemo.startFlip(demo, 90F);
   }
}
