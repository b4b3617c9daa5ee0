/*
 * A click listener that does nothing on click; the adapter it holds is never read.
 */
package unnamed;

import android.view.View;

final class NoOpClickListener6 implements View.OnClickListener {
   final NearJobAdapter adapter;

   NoOpClickListener6(NearJobAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public final void onClick(View view) {
   }
}
