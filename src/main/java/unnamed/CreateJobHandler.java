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

	public CreateJobHandler(DzMoreMerchantActivity paramDzMoreMerchantActivity) {
		this.activity = paramDzMoreMerchantActivity;
	}

	@Override
	public final void handleMessage(Message paramMessage) {
		super.handleMessage(paramMessage);
		CreateJobResp localCreateJobResp = (CreateJobResp) paramMessage.obj;
		if (localCreateJobResp.success == 1) {
			Intent localIntent = new Intent(this.activity,
					AddRecruitActivityV2.class);
			localIntent.putExtra("title", DzMoreMerchantActivity.getPositionId(this.activity));
			localIntent
					.putExtra("positionid", DzMoreMerchantActivity.getIndustryId(this.activity));
			SharedPreferenceUtil.putInfoString(this.activity, "positionid",
					DzMoreMerchantActivity.getIndustryId(this.activity));
			SharedPreferenceUtil.putInfoString(this.activity, "jobId", ""
					+ localCreateJobResp.id);
			this.activity.startActivityForResult(localIntent, 20);
			this.activity.finish();
		} else {
			MentionUtil.showToast(this.activity, localCreateJobResp.error);
		}
	}
}
