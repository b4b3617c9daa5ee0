/*
 * Holds the cover image, name, count and selection-mark views of one bucket row, along with its
 * owning adapter.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import dy.album.ImageBucketAdapter;

public final class BucketViewHolder {
   public BucketViewHolder(ImageBucketAdapter adapter) {
      this.adapter = adapter;
   }

   public ImageView coverImageView;
   public TextView nameText;
   public TextView countText;
   public ImageView selectedImageView;
   final ImageBucketAdapter adapter;
}
