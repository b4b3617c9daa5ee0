/*
 * Forwards taps on a card image to the panel's item click listener, together with the panel's
 * current index.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import dy.card.CardSlidePanel;

public final class CardClickListener implements View.OnClickListener {
	
	final CardSlidePanel panel;
	
	public CardClickListener(CardSlidePanel panel) {
		super();
		this.panel = panel;
	}

	@Override
	public final void onClick(View v) {
		if (v instanceof ImageView) {
			// Only an ImageView scaled above 0.92 reacts, the same cut-off CardDragCallback uses,
			// so taps on the smaller cards are dropped.
			if (CardSlidePanel.getItemClickListener(panel) != null && v.getScaleX() > 0.92F) {
				CardSlidePanel.getItemClickListener(panel).onItemClick(v, CardSlidePanel.getCurrentIndex(panel));
			}
		}
	}
}
