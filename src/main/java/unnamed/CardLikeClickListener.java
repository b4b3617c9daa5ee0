/*
 * Like button handler: it tells the panel a button was clicked, then makes a card vanish with
 * direction code 1.
 */
package unnamed;

import android.view.View;

import dy.card.CardSlidePanel;

public final class CardLikeClickListener implements View.OnClickListener {
	
	final CardSlidePanel panel;
	
	public CardLikeClickListener(CardSlidePanel panel) {
		super();
		this.panel = panel;
	}

	@Override
	public final void onClick(View v) {
		CardSlidePanel.onButtonClick(panel);
		panel.vanishOnBtnClick(1);
	}
}
