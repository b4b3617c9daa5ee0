/*
 * Counts a scroll on the card panel as real movement only when the horizontal and vertical
 * distances add up to more than 5 pixels.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import dy.card.CardSlidePanel;

public final class CardScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
	
	final CardSlidePanel panel;
	
	public CardScrollGestureListener(CardSlidePanel panel) {
		super();
		this.panel = panel;
	}

	@Override
	public final boolean onScroll(MotionEvent e1, MotionEvent e2,
			float distanceX, float distanceY) {
		// Example: dx -2 and dy 3 sum to 5 in absolute terms, which is not above 5, so the result
		// is false.
		return Math.abs(distanceY) + Math.abs(distanceX) > 5.0F;//避免轻触事件
	}
}
