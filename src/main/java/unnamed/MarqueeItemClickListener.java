/*
 * Click handler that passes the clicked view's tag, cast to MarqueeFactory.ViewHolder, to the
 * factory's item-click listener when one is set. A tag of another type throws ClassCastException.
 */
package unnamed;

import android.view.View;

import com.peldavik.base.ui.view.marquee.MarqueeFactory;

public final class MarqueeItemClickListener implements View.OnClickListener {
    final MarqueeFactory factory;

    public MarqueeItemClickListener(MarqueeFactory factory) {
        this.factory = factory;
    }

    @Override
    public void onClick(View v) {
        if (MarqueeFactory.getOnItemClickListener(factory) != null) {
            MarqueeFactory.getOnItemClickListener(factory).onItemClickListener((MarqueeFactory.ViewHolder) v.getTag());
        }
    }
}
