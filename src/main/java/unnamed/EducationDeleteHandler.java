/*
 * Handles the server reply to an education delete on the list activity. On success it shows a
 * toast, removes the row at the activity's selected index from the loaded list and refreshes the
 * adapter. If the list is then empty, it installs a new adapter over one placeholder item and
 * removes the footer view if one was added. On failure it shows a different toast and leaves the
 * list unchanged.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.bean.EducationListItem;
import dy.job.EducationListActivity;
import dy.util.MentionUtil;

import java.util.ArrayList;

public final class EducationDeleteHandler extends Handler {
   final EducationListActivity activity;
   
   public EducationDeleteHandler(EducationListActivity activity) {
      this.activity = activity;
   }
   
   public final void handleMessage(Message msg) {
	      super.handleMessage(msg);
	      BaseBean result = (BaseBean)msg.obj;
	      if(result.success == 1) {
	         MentionUtil.showToast(activity, activity.getString(2131689724));
	         // The index comes from DeleteEducationConfirmListener, set before the post. If the
	         // list changed in between, a different entry is removed.
	         EducationListActivity.getListResp(activity).list.remove(EducationListActivity.getSelectedIndex(activity));
	         EducationListActivity.getAdapter(activity).notifyDataSetChanged();
	         if(EducationListActivity.getListResp(activity).list.size() <= 0) {
	            ArrayList<EducationListItem> list = new ArrayList<EducationListItem>();
	            EducationListItem item = new EducationListItem();
	            // A null education_id makes EducationListAdapter show its empty-state child view
	            // for this row instead of the entry view.
	            item.education_id = null;
	            list.add(item);
	            EducationListActivity.setAdapter(activity, new EducationListAdapter(activity, activity, list));
	            EducationListActivity.getListView(activity).setAdapter(EducationListActivity.getAdapter(activity));
	            // removeFooterView runs only when the activity's flag says the footer was added.
	            // The flag is cleared together with the removal so the two stay in step.
	            if(EducationListActivity.isFooterAdded(activity)) {
	               EducationListActivity.clearFooterFlag(activity);
	               EducationListActivity.getListView(activity).removeFooterView(EducationListActivity.getFooterView(activity));
	            }
	         }
	      } else {
	         MentionUtil.showToast(activity, activity.getString(2131689723));
	      }

	   }
}
