/*
 * Handles a tap on a background photo. It opens the confirm dialog, wiring its button to
 * BackgroundConfirmListener, and records the tapped photo's URL on the activity for that listener
 * to save.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import dy.bean.UserBackgroundListItem;
import dy.job.UserBackgroundListActtivity;
import dy.view.MyDialog;

final class BackgroundPhotoClickListener implements View.OnClickListener{
	final UserBackgroundListAdapter adapter;
	final UserBackgroundListItem item;

	BackgroundPhotoClickListener(UserBackgroundListAdapter a, UserBackgroundListItem i){
		adapter = a;
		item = i;
	}

	@Override
	public final void onClick(View v){
		TextView tv = new TextView(adapter.activity);
		tv.setText("确认跟换该图片？");
		tv.setTextColor(adapter.activity.getResources().getColor(R.color.black_text));
		// The dialog is kept on the activity so the confirm listener can dismiss it later.
		adapter.activity.myDialog = new MyDialog(adapter.activity, "提示",
				"确认跟换该图片？", new BackgroundConfirmListener(this));
		adapter.activity.myDialog.show();

		// show() does not block, so the URL is stored right after the dialog opens and before the
		// user can press confirm.
		UserBackgroundListActtivity.setSelectedUrl(adapter.activity,item.photo);
	}
}
