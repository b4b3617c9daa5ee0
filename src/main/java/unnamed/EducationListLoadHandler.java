/*
 * Receives the education list response and stores it on the list activity before branching on
 * success. On success it shows the list view, hides the empty layout and has the activity refresh
 * the list. Otherwise it installs an adapter over a single placeholder item with a null
 * education_id. It also removes the footer view when the activity marks it as added.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.EducationListItem;
import dy.bean.EducationListResp;
import dy.job.EducationListActivity;

import java.util.ArrayList;

public final class EducationListLoadHandler extends Handler {
   final EducationListActivity activity;
   
   public EducationListLoadHandler(EducationListActivity activity) {
      this.activity = activity;
   }
   
   public final void handleMessage(Message msg) {
      // Stored before the success check, so a failed reply still replaces the previously loaded
      // response.
      EducationListActivity.setListResp(this.activity, (EducationListResp)msg.obj);
      EducationListResp resp = EducationListActivity.getListResp(this.activity);
      if(resp.success == 1) {

    	  EducationListActivity.getListView(activity).setVisibility(View.VISIBLE);
    	  EducationListActivity.getEmptyLayout(activity).setVisibility(View.GONE);
    	  EducationListActivity.refreshList(activity);
      } else {
         // Same placeholder setup that EducationDeleteHandler uses when a delete leaves the list
         // empty. It gives the adapter one row to show its empty-state view.
         ArrayList<EducationListItem> list = new ArrayList<EducationListItem>();
         EducationListItem item = new EducationListItem();
         item.education_id = null;
         list.add(item);
         EducationListActivity.setAdapter(activity, new EducationListAdapter(activity, activity, list));
         EducationListActivity.getListView(activity).setAdapter(EducationListActivity.getAdapter(activity));
         if(EducationListActivity.isFooterAdded(activity)) {
        	 EducationListActivity.clearFooterFlag(activity);
        	 EducationListActivity.getListView(activity).removeFooterView(EducationListActivity.getFooterView(activity));
         }
      }

   }
}
