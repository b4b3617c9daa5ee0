/*
 * Fills the waiting-for-work screen from a WaittingWorkResp. The reply is first stored on the
 * activity, then read back for every field. On success, each non-empty field sets its text view,
 * the checked positions are joined into the industry text, and the waiting switch and flag are
 * set. On failure the server's error is shown as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import dy.bean.WaittingWorkResp;
import dy.job.WaitWorkActivity;
import dy.util.MentionUtil;

public final class WaitWorkHandler extends Handler {
	final WaitWorkActivity activity;

	public WaitWorkHandler(WaitWorkActivity a){
		super();
		activity = a;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);

		// The reply is stored on the activity before any field is read, so the getWaitingWork
		// calls below always see this message.
		WaitWorkActivity.setWaitingWork(activity, (WaittingWorkResp) msg.obj);
		if(WaitWorkActivity.getWaitingWork(activity).success==1){

            if(!TextUtils.isEmpty(WaitWorkActivity.getWaitingWork(activity).list.current_state)){
                WaitWorkActivity.getCityText(activity).setText(
                    WaitWorkActivity.getWaitingWork(activity).list.current_state);
            }

            if(!TextUtils.isEmpty(WaitWorkActivity.getWaitingWork(activity).list.working_mode)){
                WaitWorkActivity.getSalaryText(activity).setText(
                    WaitWorkActivity.getWaitingWork(activity).list.working_mode);
            }

            // When positionList is null, the industry text keeps whatever it showed before.
            if( WaitWorkActivity.getWaitingWork(activity).list.positionList!=null){

                // Clearing first makes the join below start fresh instead of adding to an earlier
                // reply.
                WaitWorkActivity.setSelectedValue(activity,"");


                for(int i=0;i<WaitWorkActivity.getWaitingWork(activity).list.positionList.size();i++){
                    if( WaitWorkActivity.getWaitingWork(activity).list.positionList.get(i).is_check==1){
                        // Example: if titles A, B and C have is_check 1, 0 and 1, the result is
                        // "A,C". If none are checked, the text becomes empty.
                        if(TextUtils.isEmpty(WaitWorkActivity.getSelectedValue(activity))){
                            WaitWorkActivity.setSelectedValue(activity, WaitWorkActivity.getWaitingWork(activity).list.positionList.get(i).title);
                        }else{
                            WaitWorkActivity.setSelectedValue(activity, WaitWorkActivity.getSelectedValue(activity)+","+ WaitWorkActivity.getWaitingWork(activity).list.positionList.get(i).title);
                        }
                    }

                }
                WaitWorkActivity.getIndustryText(activity).setText(WaitWorkActivity.getSelectedValue(activity));
            }

            // Only the minimum is tested. A minimum of 3000 with a maximum of 5000 shows
            // "3000~5000元/月", and the maximum is added even when it is empty.
            if(!TextUtils.isEmpty(WaitWorkActivity.getWaitingWork(activity).list.expected_treatment_min)){
                WaitWorkActivity.getPositionText(activity).setText(
                    WaitWorkActivity.getWaitingWork(activity).list.expected_treatment_min+
                        "~"+WaitWorkActivity.getWaitingWork(activity).list.expected_treatment_max+"元/月");
            }

            if(!TextUtils.isEmpty(WaitWorkActivity.getWaitingWork(activity).list.the_duty_time)){
                WaitWorkActivity.getTypeText(activity).setText(
                    WaitWorkActivity.getWaitingWork(activity).list.the_duty_time);
            }

            // Only "0" turns waiting off. Any other non-empty value turns it on. An empty or null
            // value turns it off. Switch and flag are always set together so they agree.
            if(!TextUtils.isEmpty(WaitWorkActivity.getWaitingWork(activity).list.is_waitting)){
                if( WaitWorkActivity.getWaitingWork(activity).list.is_waitting.equals("0")){
                    WaitWorkActivity.getWaitSwitch(activity).setChecked(false);
                    WaitWorkActivity.setWaitWorkOpen(activity,false);
                }else{
                    WaitWorkActivity.getWaitSwitch(activity).setChecked(true);
                    WaitWorkActivity.setWaitWorkOpen(activity,true);
                }
            }else{
                WaitWorkActivity.getWaitSwitch(activity).setChecked(false);
                WaitWorkActivity.setWaitWorkOpen(activity,false);
            }

		} else {
			MentionUtil.showToast(activity, WaitWorkActivity.getWaitingWork(activity).error);
		}
	}
}
