/*
 * Shows either the empty view or the position list of SelectTalkPositionActivity, based on an
 * AllPositionResp. A null response, a null wrapper, a null inner list or an empty inner list all
 * count as empty. Otherwise the list is made visible and the response is handed to populateList.
 * The success field is not checked.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.AllPositionResp;
import dy.dz.SelectTalkPositionActivity;

/**
 * Handler for the position list response in SelectTalkPositionActivity
 */
public final class TalkPositionListHandler extends Handler {
    
    public TalkPositionListHandler(SelectTalkPositionActivity activity) {
        this.activity = activity;
    }
    
    final SelectTalkPositionActivity activity;
    
    @Override
    public void handleMessage(Message msg) {
        final AllPositionResp resp = (AllPositionResp) msg.obj;
        
        if (resp == null || resp.list == null
                || resp.list.list == null || resp.list.list.size() <= 0) {
            SelectTalkPositionActivity.getEmptyView(activity).setVisibility(View.VISIBLE);
            SelectTalkPositionActivity.getListView(activity).setVisibility(View.GONE);
        } else {
            SelectTalkPositionActivity.getListView(activity).setVisibility(View.VISIBLE);
            SelectTalkPositionActivity.getEmptyView(activity).setVisibility(View.GONE);
            
            // Visibility is switched before population, so the list view is already shown when
            // populateList receives the response.
            SelectTalkPositionActivity.populateList(activity, resp);
        }
    }
}
