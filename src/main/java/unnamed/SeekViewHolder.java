/*
 * Holds the icon, title and subtitle views of one row, with its adapter.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import dy.adapter.SeekAdapter;

public final class SeekViewHolder {
   private SeekViewHolder(SeekAdapter adapter) {
      this.adapter = adapter;
   }

   /**
    * The byte argument is ignored; this constructor only forwards to the private one.
    */
   public SeekViewHolder(SeekAdapter adapter, byte unused) {
      this(adapter);
   }

   public ImageView iconView;
   public TextView titleText;
   public TextView subtitleText;
   final SeekAdapter adapter;
}
