/*
 * Toggles one welfare option: it flips is_check between 1 and 0 in the activity's
 * recommend-position response and shows or hides the row's check icon to match.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import dy.job.OneKeyJobSearchActivity;

final class WelfareToggleListener implements View.OnClickListener {
    final WelfareAdapter adapter;
    final ImageView icon;
    final int position;

    /**
     * The position and icon are fixed at bind time. When the row is recycled, WelfareAdapter sets
     * a new listener that replaces this one.
     */
    WelfareToggleListener(WelfareAdapter adapter, int position, ImageView icon) {
        this.adapter = adapter;
        this.position = position;
        this.icon = icon;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Any value other than 1 counts as unchecked and becomes 1. The response is changed in
        // place, so the next bind in WelfareAdapter shows the new state.
        if (OneKeyJobSearchActivity.getRecommendPositionResp(this.adapter.activity).list.welfare.get(this.position).is_check == 1) {
            OneKeyJobSearchActivity.getRecommendPositionResp(this.adapter.activity).list.welfare.get(this.position).is_check = 0;
            this.icon.setVisibility(View.GONE);
            return;
        }
        OneKeyJobSearchActivity.getRecommendPositionResp(this.adapter.activity).list.welfare.get(this.position).is_check = 1;
        this.icon.setVisibility(View.VISIBLE);
    }
}
