/*
 * Opens the multi-select dialog of expected positions, built from the loaded waiting-work data, or
 * requests that data again from the server if it is missing.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.bean.WaittingWorkResp;
import dy.controller.CommonController;
import dy.job.WaitWorkActivity;
import dy.util.MentionUtil;

import java.util.ArrayList;

public final class ExpectedPositionPickListener implements View.OnClickListener
{
    final WaitWorkActivity activity;
    
    public ExpectedPositionPickListener(final WaitWorkActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        final ArrayList<CategoryItemBean> list = new ArrayList<>();
        // Items are added in positionList order with type 32, so index i in the dialog list
        // matches positionList entry i. JobSelectConfirmListener and PositionListAdapter2 both
        // depend on that alignment.
        if (WaitWorkActivity.getWaitingWork(this.activity) != null) {
            for (int i = 0; i < WaitWorkActivity.getWaitingWork(this.activity).list.positionList.size(); ++i) {
                list.add(new CategoryItemBean(32, WaitWorkActivity.getWaitingWork(this.activity).list.positionList.get(i).position_id, WaitWorkActivity.getWaitingWork(this.activity).list.positionList.get(i).title));
            }
            WaitWorkActivity.showSelectDialog(this.activity, list, "\u671f\u671b\u804c\u4f4d");
        }
        else {
            // Positions are not loaded yet: request them again
            MentionUtil.showToast(this.activity, "\u7f51\u7edc\u9519\u8bef\uff0c\u7a0d\u540e\u91cd\u8bd5");
            // The reply is parsed as WaittingWorkResp and delivered to the activity's work
            // handler; this click shows no dialog.
            CommonController.getInstance().post("http://api.recruit.example/User/getWaittingWork", this.activity.map, this.activity, WaitWorkActivity.getWorkHandler(this.activity), WaittingWorkResp.class);
        }
    }
}
