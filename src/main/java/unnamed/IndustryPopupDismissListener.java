/*
 * Restores the industry filter label when its popup closes: the arrow points down, the text and
 * color return to the activity's current industry name and the default color, and the overlay view
 * is hidden.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import dy.dz.RelevanceStoreActivity;

public final class IndustryPopupDismissListener
    implements PopupWindow.OnDismissListener
{

    public IndustryPopupDismissListener(RelevanceStoreActivity activity)
    {
        super();
        this.activity = activity;
    }

    public final void onDismiss()
    {
        RelevanceStoreActivity.getIndustryText(activity).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.filter_arrow_down, 0);
        // The text is reread on every dismissal, so the label shows whichever industry name the
        // activity holds at that moment.
        RelevanceStoreActivity.getIndustryText(activity).setText(RelevanceStoreActivity.getIndustryName(activity));
        RelevanceStoreActivity.getIndustryText(activity).setTextColor(activity.getResources().getColor(R.color.filter_color_default_text));
        RelevanceStoreActivity.getOverlayView(activity).setVisibility(View.GONE);
    }

    final RelevanceStoreActivity activity;
}
