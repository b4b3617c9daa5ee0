/*
 * Handles the delete reply for a system message. Success 1 removes the entry at the activity's
 * stored item position, refreshes the adapter and shows a toast; any other value toasts the
 * reply's error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.BaseBean;
import dy.dz.DzSystemMessageActivity;
import dy.util.MentionUtil;

public final class SystemMessageDeleteHandler extends Handler {

    final DzSystemMessageActivity activity;

    public SystemMessageDeleteHandler(final DzSystemMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        final BaseBean resp = (BaseBean) msg.obj;
        if (resp.success == 1) {
            // The position is read from the activity only now, so it has to be recorded there
            // before the delete request goes out.
            DzSystemMessageActivity.getAllItems(activity).remove(DzSystemMessageActivity.getItemPosition(activity));
            DzSystemMessageActivity.getAdapter(activity).notifyDataSetChanged();
            MentionUtil.showToast(activity, "删除成功");
            // When the last message is removed, the list is hidden and the empty layout is shown.
            if (DzSystemMessageActivity.getAllItems(activity).size() <= 0) {
                DzSystemMessageActivity.getListView(activity).setVisibility(View.GONE);
                DzSystemMessageActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
            }
        } else {
            MentionUtil.showToast(activity, resp.error);
        }
    }

}
