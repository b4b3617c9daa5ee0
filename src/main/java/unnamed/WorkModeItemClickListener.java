/*
 * Item-click handler for the work-status dialog: picking a new status posts it to the server, and
 * the dialog always closes.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;

import dy.adapter.CategoryAdapter;
import dy.bean.BaseBean;
import dy.bean.CategoryItemBean;
import dy.controller.CommonController;
import dy.job.SettingActivity;

/**
 * 设置工作状态（0：正在找工作，否则：已经找到工作）
 */
public final class WorkModeItemClickListener implements CategoryAdapter.ItemClickEvent
{
	final SettingActivity activity;
	final Dialog dialog;

	public WorkModeItemClickListener(SettingActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void eventType(CategoryItemBean item)
	{
		// Only type 0 items whose id differs from the current status send a request. The id is
		// stored on the activity and put into its shared map as is_work, and the reply goes to the
		// dialog handler, WorkModeHandler's path.
		if (item.type == 0 && !TextUtils.equals(SettingActivity.getWorkStatus(activity), item.id)) {
			SettingActivity.setWorkStatus(activity, item.id);
			activity.map.put("is_work", item.id);
			CommonController.getInstance().post("http://api.jobs.example/User/setWorkMode", activity.map, activity, SettingActivity.getDialogHandler(activity), BaseBean.class);
		}
		// Runs whether or not a request was sent, so choosing the current status just closes the
		// dialog.
		dialog.cancel();
	}
}
