package unnamed;

import android.widget.PopupWindow;

import dy.dz.RelevanceStoreActivity;

public final class CityPopupDismissListener
    implements PopupWindow.OnDismissListener
{

    public CityPopupDismissListener(RelevanceStoreActivity activity)
    {
        super();
        this.activity = activity;
    }

    public final void onDismiss()
    {
        RelevanceStoreActivity.getCityText(activity).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0x7f080061, 0);
        RelevanceStoreActivity.getCityText(activity).setTextColor(activity.getResources().getColor(0x7f0600a8));
        RelevanceStoreActivity.getOverlayView(activity).setVisibility(8);
    }

    final RelevanceStoreActivity activity;
}
