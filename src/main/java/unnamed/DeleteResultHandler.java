/*
 * Handles the server reply to deleting a work-experience entry on the list screen. On success it
 * removes the entry at the activity's stored list position from the loaded response and redraws
 * the adapter. If the list is then empty, it swaps in an adapter holding one placeholder item and
 * drops the list footer. On failure it only shows an error toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.bean.WorkExperienceListItem;
import dy.job.ExperienceListActivity;
import dy.util.MentionUtil;

import java.util.ArrayList;
import java.util.List;

public final class DeleteResultHandler extends Handler {
    final ExperienceListActivity activity;

    public DeleteResultHandler(ExperienceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // msg.obj is cast to BaseBean. A success of 1 counts as deleted, and any other value falls
        // through to the failure toast.
        if (((BaseBean) msg.obj).success == 1) {
            MentionUtil.showToast(this.activity, "删除成功");
            // Removes by index from the response list held on the activity, then asks the current
            // adapter to redraw its rows.
            ExperienceListActivity.getResultResp(this.activity).list.remove(ExperienceListActivity.getListPosition(this.activity));
            ExperienceListActivity.getAdapter(this.activity).notifyDataSetChanged();
            if (ExperienceListActivity.getResultResp(this.activity).list.size() <= 0) {
                // A single item with a null work_id makes WorkExperienceAdapter draw its no-result
                // view instead of an empty list.
                List<WorkExperienceListItem> workExperienceList = new ArrayList<>();
                WorkExperienceListItem itemBean = new WorkExperienceListItem();
                itemBean.work_id = null;
                workExperienceList.add(itemBean);
                ExperienceListActivity.setAdapter(this.activity, new WorkExperienceAdapter(this.activity, this.activity, workExperienceList));
                ExperienceListActivity.getListView(this.activity).setAdapter(ExperienceListActivity.getAdapter(this.activity));
                // The footer is removed only while the flag says it is attached. Clearing the flag
                // first keeps a later empty list from removing it again.
                if (ExperienceListActivity.isFooterAdded(this.activity)) {
                    ExperienceListActivity.clearFooterAdded(this.activity);
                    ExperienceListActivity.getListView(this.activity).removeFooterView(ExperienceListActivity.getFooterView(this.activity));
                    return;
                }
                return;
            }
            return;
        }
        MentionUtil.showToast(this.activity, "删除失败，请稍后重试");
    }
}
