/*
 * Toggles one position row between checked and unchecked. It flips is_check between 1 and 0 in the
 * activity's positionList and recolors the row's layout and label at once, so no adapter refresh
 * is needed. JobSelectConfirmListener later reads these flags.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.job.WaitWorkActivity;

final class PositionItemClickListener5 implements View.OnClickListener
{
    final PositionListAdapter2 adapter;
    final int position;
    final RelativeLayout layout;
    final TextView label;
    
    PositionItemClickListener5(final PositionListAdapter2 adapter, final int position, final RelativeLayout layout, final TextView label) {
        this.adapter = adapter;
        this.position = position;
        this.layout = layout;
        this.label = label;
    }
    
    @Override
    public final void onClick(final View view) {
        // The flag decides the direction, not the current colors; any value other than 1 counts as
        // unchecked and becomes 1.
        if (WaitWorkActivity.getWaitingWork(this.adapter.activity).list.positionList.get(this.position).is_check == 1) {
            this.layout.setBackgroundColor(this.adapter.activity.getResources().getColor(2131100039));
            this.label.setTextColor(this.adapter.activity.getResources().getColor(2131100040));
            WaitWorkActivity.getWaitingWork(this.adapter.activity).list.positionList.get(this.position).is_check = 0;
        }
        else {
            this.layout.setBackgroundColor(this.adapter.activity.getResources().getColor(2131100041));
            this.label.setTextColor(this.adapter.activity.getResources().getColor(2131100042));
            WaitWorkActivity.getWaitingWork(this.adapter.activity).list.positionList.get(this.position).is_check = 1;
        }
    }
}
