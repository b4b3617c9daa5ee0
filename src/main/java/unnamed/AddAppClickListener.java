/*
 * Click handler that builds an app download item from the activity's version URL with a fixed
 * title. It passes the item to the activity's download starter and then dismisses the activity's
 * dialog.
 */
package unnamed;

import android.view.View;

import dy.bean.AppsItem;
import dy.job.TaskActivity;

public final class AddAppClickListener implements View.OnClickListener
{
    final TaskActivity activity;

    public AddAppClickListener(TaskActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        AppsItem item = new AppsItem();
        item.url = TaskActivity.getVersionUrl(activity);
        item.title = "店店";
        TaskActivity.startAppDownload(activity, item);
        activity.myDialog.dismiss();
    }
}
