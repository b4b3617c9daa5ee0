/*
 * Receives a MerchantBranchResp in a Message and switches the branch list screen between two
 * layouts. When the response succeeds and has branches, it shows the list, the second layout and
 * the empty view, and hides the first layout. In every other case it does the reverse. Each
 * message also writes the outcome to the "has_submerchant" preference on the activity.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.branch.MerchantBranchResp;
import dy.dz.MerchantSubbranchListActivity;
import dy.util.SharedPreferenceUtil;

public final class MerchantBranchHandler extends Handler {

    final MerchantSubbranchListActivity activity;

    public MerchantBranchHandler(MerchantSubbranchListActivity subbranchListActivity) {
        activity = subbranchListActivity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        // msg.obj must be a MerchantBranchResp. Any other object throws ClassCastException, and a
        // null object throws NullPointerException on the next line.
        MerchantBranchResp merchantBranchResp = (MerchantBranchResp) msg.obj;
        // Only a success value of 1 counts as success. A failed response is handled like an empty
        // list, and both store has_submerchant as false.
        if (merchantBranchResp.success == 1) {
            // When success is 1, list and listMain must be non-null, because size() is called on
            // them directly.
            if (merchantBranchResp.list.listMain.size() > 0) {
                MerchantSubbranchListActivity.getBranchListView(activity).setVisibility(View.VISIBLE);
                MerchantSubbranchListActivity.getSecondLayout(activity).setVisibility(View.VISIBLE);
                MerchantSubbranchListActivity.getEmptyView(activity).setVisibility(View.VISIBLE);
                MerchantSubbranchListActivity.getFirstLayout(activity).setVisibility(View.GONE);
                SharedPreferenceUtil.putInfoBoolean(activity, "has_submerchant", true);
            } else {
                SharedPreferenceUtil.putInfoBoolean(activity, "has_submerchant", false);
                MerchantSubbranchListActivity.getBranchListView(activity).setVisibility(View.GONE);
                MerchantSubbranchListActivity.getSecondLayout(activity).setVisibility(View.GONE);
                MerchantSubbranchListActivity.getEmptyView(activity).setVisibility(View.GONE);
                MerchantSubbranchListActivity.getFirstLayout(activity).setVisibility(View.VISIBLE);
            }
        } else {
            MerchantSubbranchListActivity.getBranchListView(activity).setVisibility(View.GONE);
            MerchantSubbranchListActivity.getSecondLayout(activity).setVisibility(View.GONE);
            MerchantSubbranchListActivity.getEmptyView(activity).setVisibility(View.GONE);
            MerchantSubbranchListActivity.getFirstLayout(activity).setVisibility(View.VISIBLE);
            SharedPreferenceUtil.putInfoBoolean(activity, "has_submerchant", false);
        }
    }
}
