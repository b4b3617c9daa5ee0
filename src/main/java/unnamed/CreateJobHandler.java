/*
 * Handles the createJob reply. On success it saves the chosen position id and the new job id in
 * shared preferences and moves on to AddRecruitActivityV2. On failure it only shows the server
 * error as a toast.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.CreateJobResp;
import dy.dz.AddRecruitActivityV2;
import dy.dz.DzMoreMerchantActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public final class CreateJobHandler extends Handler {
	final DzMoreMerchantActivity activity;

	public CreateJobHandler(DzMoreMerchantActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		CreateJobResp resp = (CreateJobResp) msg.obj;
		if (resp.success == 1) {
			Intent intent = new Intent(this.activity,
					AddRecruitActivityV2.class);
			// The getters have crossed names: getPositionId returns the title chosen by the click
			// listeners, and getIndustryId returns that item's position_id. So the extras are
			// "title" = item title and "positionid" = item position_id.
			intent.putExtra("title", DzMoreMerchantActivity.getPositionId(this.activity));
			intent
					.putExtra("positionid", DzMoreMerchantActivity.getIndustryId(this.activity));
			SharedPreferenceUtil.putInfoString(this.activity, "positionid",
					DzMoreMerchantActivity.getIndustryId(this.activity));
			SharedPreferenceUtil.putInfoString(this.activity, "jobId", ""
					+ resp.id);
			this.activity.startActivityForResult(intent, 20);
			// Finishing right after starting the next screen takes the selection screen off the
			// back stack.
			this.activity.finish();
		} else {
			MentionUtil.showToast(this.activity, resp.error);
		}
	}
}
