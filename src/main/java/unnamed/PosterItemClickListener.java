/*
 * Click listener for one poster page: it passes the clicked view and that page's URL to the
 * poster's item-view click listener, and does nothing when no listener is set.
 */
package unnamed;

import android.view.View;

import dy.autoviewpager.AutoScrollPoster;

public final class PosterItemClickListener implements View.OnClickListener {
	
	final AutoScrollPoster poster;
	final String url;
	
	public PosterItemClickListener(AutoScrollPoster poster, String url) {
		super();
		this.poster = poster;
		this.url = url;
	}

	@Override
	public final void onClick(View v) {
		if (AutoScrollPoster.getOnItemViewClickListener(poster) != null) {
			AutoScrollPoster.getOnItemViewClickListener(poster).onItemViewClick(v, url);
		}
	}
}
