/*
 * Holds the photo, check-mark and mask views of one cell in the multi-select grid, along with the
 * adapter that owns it.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import dy.album.ImageGridAdapter;

public final class GridViewHolder2 {
	
	final ImageGridAdapter adapter;
	
	public GridViewHolder2(ImageGridAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	public ImageView photo;
	public ImageView checkMark;
	public TextView maskView;
}
