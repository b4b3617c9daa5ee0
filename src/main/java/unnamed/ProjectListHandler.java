/*
 * Main-thread handler for the project list load reply, which is stored in the activity before
 * anything else. When success is 1, it shows the list view, hides the empty layout and has the
 * activity rebuild the list. Otherwise it leaves visibility alone and installs an adapter over one
 * placeholder item with a null education_id. It also removes the footer if it was added, which is
 * the same fallback the delete handler uses when the list becomes empty.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.EducationListItem;
import dy.bean.EducationListResp;
import dy.job.ProjectListActivity;

import java.util.ArrayList;

public final class ProjectListHandler extends Handler {
    final ProjectListActivity activity;

    public ProjectListHandler(ProjectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Stored before the check, so a failed reply also replaces the earlier response that the
        // delete handler reads.
        ProjectListActivity.setEducationList(activity, (EducationListResp) msg.obj);
        if (ProjectListActivity.getEducationList(activity).success == 1) {
            ProjectListActivity.getListView(activity).setVisibility(View.VISIBLE);
            ProjectListActivity.getEmptyLayout(activity).setVisibility(View.GONE);
            ProjectListActivity.refreshList(activity);
        } else {
            ArrayList<EducationListItem> list = new ArrayList<EducationListItem>();
            EducationListItem emptyItem = new EducationListItem();
            emptyItem.education_id = null;
            list.add(emptyItem);
            ProjectListActivity.setAdapter(activity, new ProjectListAdapter(activity, activity, list));
            ProjectListActivity.getListView(activity).setAdapter(ProjectListActivity.getAdapter(activity));
            // The footer is removed only when the flag says it was added, and the flag is cleared
            // with it.
            if (ProjectListActivity.isFooterAdded(activity)) {
                ProjectListActivity.clearFooterAdded(activity);
                ProjectListActivity.getListView(activity).removeFooterView(ProjectListActivity.getFooterView(activity));
            }
        }
    }
}
