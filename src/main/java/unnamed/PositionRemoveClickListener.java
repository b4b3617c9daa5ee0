/*
 * Removes one entry from the selected positions. It resets the first matching option view to the
 * unselected look and drops it from the selected views, then removes the item at the stored index.
 * It then refreshes the selection display, hides or shows the selected area, and updates the count
 * on the confirm button.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import dy.bean.PositionListItem;
import dy.dz.MorePositionAcitvity;

public final class PositionRemoveClickListener implements View.OnClickListener {

    final int index;
    final MorePositionAcitvity activity;

    public PositionRemoveClickListener(MorePositionAcitvity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        // The item is read before removal because its position_id is needed to find the view. The
        // index must be within the list bounds or get throws.
        PositionListItem positionListItem = MorePositionAcitvity.getSelectedItems(activity).get(index);
        for (int i = 0; i < MorePositionAcitvity.getSelectedViews(activity).size(); i++) {
            // Matching calls contains on the view's tag, so every tag must be a String. The loop
            // stops at the first view that matches.
            if (((String) MorePositionAcitvity.getSelectedViews(activity).get(i).getTag()).contains(positionListItem.position_id)) {
                TextView selectedView = MorePositionAcitvity.getSelectedViews(activity).get(i);
                selectedView.setTextColor(activity.getResources().getColor(R.color.dialog_message_text));
                selectedView.setBackgroundResource(R.color.white);
                MorePositionAcitvity.getSelectedViews(activity).remove(selectedView);
                break;
            }
        }
        MorePositionAcitvity.getSelectedItems(activity).remove(index);
        MorePositionAcitvity.refreshSelectedItems(activity, MorePositionAcitvity.getSelectedItems(activity));
        if (MorePositionAcitvity.getSelectedItems(activity).size() == 0) {
            MorePositionAcitvity.getSelectedContainer(activity).setVisibility(View.GONE);
            MorePositionAcitvity.getSelectedPanel(activity).setVisibility(View.GONE);
        } else {
            MorePositionAcitvity.getSelectedContainer(activity).setVisibility(View.VISIBLE);
            MorePositionAcitvity.getSelectedPanel(activity).setVisibility(View.VISIBLE);
        }
        // The label shows the remaining count out of three, for example "确定（ 2/3 ）" after one of
        // three is removed.
        MorePositionAcitvity.getConfirmButton(activity).setText("确定（ " + MorePositionAcitvity.getSelectedItems(activity).size() + "/3 ）");
    }
}
