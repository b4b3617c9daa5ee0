/*
 * On click, closes the position selection activity by calling finish without setting a result. The
 * caller gets whatever result was set earlier, or RESULT_CANCELED if none was set.
 */
package unnamed;

import android.view.View;

import dy.dz.MorePositionAcitvity;

public final class MorePositionFinishClickListener implements View.OnClickListener {

    final MorePositionAcitvity activity;

    public MorePositionFinishClickListener(MorePositionAcitvity morePositionAcitvity) {
        activity = morePositionAcitvity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
