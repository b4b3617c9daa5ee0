/*
 * Applies a SelectSetResp to SelectSetActivity when success is 1. It shows the description if one
 * is present, stores the package list, preselects the first package as the selected item, id and
 * price, builds the list adapter on the first response only, and sets the coupon text. Other
 * success values leave the screen untouched, although the response is still stored on the
 * activity.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import dy.bean.SelectSetResp;
import dy.bean.SetList;
import dy.dz.SelectSetActivity;
import dy.util.Utility;

import java.util.ArrayList;

/**
 * Handler for the package list response in SelectSetActivity
 */
public final class SelectSetInfoHandler extends Handler {
    
    public SelectSetInfoHandler(SelectSetActivity activity) {
        this.activity = activity;
    }
    
    final SelectSetActivity activity;
    
    @Override
    public void handleMessage(Message msg) {
        SelectSetActivity.setSelectSetResp(activity, (SelectSetResp) msg.obj);
        
        if (SelectSetActivity.getSelectSetResp(activity).success == 1) {
            // A null or empty description leaves the description layout at whatever visibility it
            // already had.
            if (!TextUtils.isEmpty(SelectSetActivity.getSelectSetResp(activity).list.description)) {
                SelectSetActivity.getDescriptionView(activity).setText(
                        SelectSetActivity.getSelectSetResp(activity).list.description);
                
                SelectSetActivity.getDescriptionLayout(activity).setVisibility(View.VISIBLE);
            }
            
            SelectSetActivity.setPackageList(activity, (ArrayList<SetList>) SelectSetActivity
                    .getSelectSetResp(activity).list.packageList);
            
            // The first package is the default choice, so get(0) requires a non-empty packageList.
            SetList selectedItem = SelectSetActivity.getPackageList(activity).get(0);
            
            SelectSetActivity.setSelectedItem(activity, selectedItem);
            selectedItem.is_select = true;
            SelectSetActivity.setSelectedId(activity, selectedItem.id);
            SelectSetActivity.getPackageList(activity).remove(0);
            SelectSetActivity.getPackageList(activity).add(0, selectedItem);
            SelectSetActivity.setSelectedPrice(activity, selectedItem.price);
            
            // Only the first response creates and attaches the adapter and sizes the ListView to
            // its rows through Utility.setListViewHeightBasedOnChildren.
            if (SelectSetActivity.getAdapter(activity) == null) {
                SelectSetActivity.setAdapter(activity, new SetListAdapter(activity, activity,
                        SelectSetActivity.getPackageList(activity)));
                
                SelectSetActivity.getListView(activity).setAdapter(SelectSetActivity.getAdapter(activity));
                
                Utility.setListViewHeightBasedOnChildren(SelectSetActivity
                        .getListView(activity));
            }

            SelectSetActivity.getCouponText(activity).setText(SelectSetActivity.getSelectSetResp(activity).list.coupon_msg);
        }
    }
}
