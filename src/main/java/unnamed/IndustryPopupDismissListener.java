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
        RelevanceStoreActivity.getIndustryText(activity).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0x7f080061, 0);
        RelevanceStoreActivity.getIndustryText(activity).setText(RelevanceStoreActivity.getIndustryName(activity));
        RelevanceStoreActivity.getIndustryText(activity).setTextColor(activity.getResources().getColor(0x7f0600a8));
        RelevanceStoreActivity.getOverlayView(activity).setVisibility(View.GONE);
    }

    final RelevanceStoreActivity activity;
}
