/*
 * Holds the photo, check-mark and mask views of one cell in the single-image grid, along with the
 * adapter that owns it.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import dy.album.OneImageGridAdapter;

public final class GridItemViewHolder {
	
	final OneImageGridAdapter adapter;
	
	public GridItemViewHolder(OneImageGridAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	public ImageView photo;
	public ImageView checkMark;
	public TextView maskView;
}
