/*
 * Closes CommonIntrduceActivity on click by calling finish, without setting a result of its own
 * here.
 */
package unnamed;

import android.view.View;

import dy.dz.CommonIntrduceActivity;

public final class CommonIntroduceCloseListener implements View.OnClickListener {
    final CommonIntrduceActivity activity;
    public CommonIntroduceCloseListener(CommonIntrduceActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
