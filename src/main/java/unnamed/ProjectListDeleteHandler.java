/*
 * Main-thread handler for a delete reply on the project list. When success is 1, it removes the
 * entry at the activity's stored index and refreshes the adapter. Any other value only shows a
 * failure toast. If the list ends up empty, it installs a new adapter holding one placeholder item
 * with a null education_id and removes the footer if the activity marked it as added. The stored
 * index must still point at the deleted entry when the reply arrives.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.bean.EducationListItem;
import dy.job.ProjectListActivity;
import dy.util.MentionUtil;

import java.util.ArrayList;

public final class ProjectListDeleteHandler extends Handler {
    final ProjectListActivity activity;

    public ProjectListDeleteHandler(ProjectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (((BaseBean) msg.obj).success == 1) {
            MentionUtil.showToast(activity, activity.getString(2131689724));
            // remove(int) throws IndexOutOfBoundsException if the stored index is outside the
            // current list.
            ProjectListActivity.getEducationList(activity).list.remove(ProjectListActivity.getIndex(activity));
            ProjectListActivity.getAdapter(activity).notifyDataSetChanged();
            if (ProjectListActivity.getEducationList(activity).list.size() <= 0) {
                // A one-item list with a null education_id replaces the emptied data in a fresh
                // adapter, rather than leaving the list view with no rows.
                ArrayList<EducationListItem> list = new ArrayList<EducationListItem>();
                EducationListItem emptyItem = new EducationListItem();
                emptyItem.education_id = null;
                list.add(emptyItem);
                ProjectListActivity.setAdapter(activity, new ProjectListAdapter(activity, activity, list));
                ProjectListActivity.getListView(activity).setAdapter(ProjectListActivity.getAdapter(activity));
                // The flag is cleared in the same step that removes the footer, so the two stay in
                // step and the footer is not removed twice.
                if (ProjectListActivity.isFooterAdded(activity)) {
                    ProjectListActivity.clearFooterAdded(activity);
                    ProjectListActivity.getListView(activity).removeFooterView(ProjectListActivity.getFooterView(activity));
                }
            }

        } else {
            MentionUtil.showToast(activity, activity.getString(2131689723));
        }
    }
}
