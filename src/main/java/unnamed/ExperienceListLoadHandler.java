/*
 * Receives the loaded work-experience list for the list screen and stores it on the activity. A
 * success of 1 hands off to the activity's refresh. Any other value shows a single placeholder row
 * and removes the list footer if the activity marks one as added.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.WorkExperienceListItem;
import dy.bean.WorkExperienceListResp;
import dy.job.ExperienceListActivity;

import java.util.ArrayList;
import java.util.List;

public final class ExperienceListLoadHandler extends Handler {
    final ExperienceListActivity activity;

    public ExperienceListLoadHandler(ExperienceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // The response is stored before success is checked, so even a failed reply replaces the
        // earlier one on the activity.
        ExperienceListActivity.setResultResp(this.activity, (WorkExperienceListResp) msg.obj);
        if (ExperienceListActivity.getResultResp(this.activity).success == 1) {
            ExperienceListActivity.refreshList(this.activity);
            return;
        }
        List<WorkExperienceListItem> workExperienceList = new ArrayList<>();
        WorkExperienceListItem itemBean = new WorkExperienceListItem();
        // A null work_id makes WorkExperienceAdapter show its no-result view for this only row.
        itemBean.work_id = null;
        workExperienceList.add(itemBean);
        ExperienceListActivity.setAdapter(this.activity, new WorkExperienceAdapter(this.activity, this.activity, workExperienceList));
        ExperienceListActivity.getListView(this.activity).setAdapter(ExperienceListActivity.getAdapter(this.activity));
        // The flag check keeps removeFooterView from running when no footer is marked as added.
        // Clearing the flag keeps a repeated failure from removing it twice.
        if (ExperienceListActivity.isFooterAdded(this.activity)) {
            ExperienceListActivity.clearFooterAdded(this.activity);
            ExperienceListActivity.getListView(this.activity).removeFooterView(ExperienceListActivity.getFooterView(this.activity));
        }
    }
}
