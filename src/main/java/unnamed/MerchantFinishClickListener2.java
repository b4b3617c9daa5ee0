package unnamed;

import android.view.View;

import dy.dz.MerchantSubbranchListActivity;

/**
 * Closes the sub-branch list screen; this listener returns nothing to the caller.
 */
public final class MerchantFinishClickListener2 implements View.OnClickListener {

    final MerchantSubbranchListActivity activity;

    public MerchantFinishClickListener2(MerchantSubbranchListActivity subbranchListActivity) {
        activity = subbranchListActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
