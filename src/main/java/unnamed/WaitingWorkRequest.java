/*
 * Runnable that posts the activity's shared request map to a waiting-work service endpoint; the
 * reply is parsed as WaittingWorkResp and delivered to the activity's company handler.
 */
package unnamed;

import dy.bean.WaittingWorkResp;
import dy.controller.CommonController;
import dy.job.InputPersonalInitActivity;

public final class WaitingWorkRequest implements Runnable {
	public WaitingWorkRequest(InputPersonalInitActivity activity) {
        this.activity = activity;
	}

	@Override
	public void run() {
		CommonController.getInstance().post("http://api.jobapp.example/User/getWaittingWork", activity.map,
                activity, InputPersonalInitActivity.getCompanyHandler(activity), WaittingWorkResp.class);
	}

    final InputPersonalInitActivity activity;
}
