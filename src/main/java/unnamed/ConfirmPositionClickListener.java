/*
 * Confirms the position selection in AllPositionAcitvity. It joins the selected items'
 * position_id, index_id and title values into three strings and puts them into a result Intent
 * under "positionid", "index_id" and "title". It then finishes the activity. With an empty or null
 * selection it only shows a toast and the screen stays open.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import dy.bean.PositionListItem;
import dy.dz.AllPositionAcitvity;

public final class ConfirmPositionClickListener implements View.OnClickListener {
	final AllPositionAcitvity activity;

	public ConfirmPositionClickListener(AllPositionAcitvity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (AllPositionAcitvity.getPositionItems(activity) != null
				&& AllPositionAcitvity.getPositionItems(activity).size() > 0) {
			String id = "";
			String indexId = "";
			String name = "";
			for (int i = 0; i < AllPositionAcitvity.getPositionItems(activity).size(); i++) {
				id += ((PositionListItem) AllPositionAcitvity.getPositionItems(activity).get(i)).position_id
						+ ",";
				indexId += ((PositionListItem) AllPositionAcitvity.getPositionItems(activity).get(i)).index_id
						+ ",";
				Log.i("aab",
						"index_id = "
								+ ((PositionListItem) AllPositionAcitvity.getPositionItems(activity).get(i)).index_id);
				name += ((PositionListItem) AllPositionAcitvity.getPositionItems(activity).get(i)).title
						+ "，";
			}
			// Each loop pass appends a separator, so exactly one trailing character is cut. For
			// example, ids 3 and 7 build "3,7," and become "3,7". Titles use the full-width "，",
			// which is still a single character.
			id = id.substring(0, id.length() - 1);
			name = name.substring(0, name.length() - 1);
			indexId = indexId.substring(0, indexId.length() - 1);
			Intent intent = new Intent();
			intent.putExtra("positionid", id);
			intent.putExtra("title", name);
			intent.putExtra("index_id", indexId);
			// The extras are returned with the result code RESULT_CANCELED, not RESULT_OK.
			activity.setResult(Activity.RESULT_CANCELED, intent);
			activity.finish();
		} else {
			Toast.makeText(activity, "请至少选择一个职位", Toast.LENGTH_SHORT).show();
		}

	}
}
