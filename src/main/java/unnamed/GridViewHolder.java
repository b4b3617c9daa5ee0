/*
 * Holds the icon, title, subtitle, status icon, progress bar and action button views of one app
 * tile, plus the owning adapter.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import dy.adapter.GridAdapter;

public final class GridViewHolder {
   public GridViewHolder(GridAdapter adapter) {
      this.adapter = adapter;
   }

   public ImageView iconView;
   public TextView titleText;
   public TextView subtitleText;
   public ImageView statusIconView;
   public ProgressBar progressBar;
   public Button actionButton;
   final GridAdapter adapter;
}
