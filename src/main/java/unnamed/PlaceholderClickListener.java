package unnamed;

import android.view.View;

/**
 * A click listener that does nothing on click; it holds the adapter but never reads it.
 */
final class PlaceholderClickListener implements View.OnClickListener {
   final NearJobAdapter adapter;

   PlaceholderClickListener(NearJobAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public final void onClick(View view) {
   }
}
