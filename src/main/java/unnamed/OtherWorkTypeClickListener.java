/*
 * WorkTypeItemClickListener2 attaches this to the other layout; each click calls
 * openOtherInputDialog again on the parent listener's activity.
 */
package unnamed;

import android.view.View;

import dy.dz.MoreSelectActivity;

final class OtherWorkTypeClickListener implements  View.OnClickListener{
    final WorkTypeItemClickListener2 parent;

    OtherWorkTypeClickListener(WorkTypeItemClickListener2 parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(View view) {
        MoreSelectActivity.openOtherInputDialog(this.parent.activity);
    }
}
