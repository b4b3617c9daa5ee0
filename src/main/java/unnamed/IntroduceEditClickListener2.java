package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzMyInfoActivity;
import dy.dz.EditMerchantIntrduceActivity;

public final class IntroduceEditClickListener2 implements View.OnClickListener {
	final DzMyInfoActivity activity;

	public IntroduceEditClickListener2(DzMyInfoActivity paramDzMyInfoActivity) {
		this.activity = paramDzMyInfoActivity;
	}

	@Override
	public final void onClick(View paramView) {
		Intent localIntent = new Intent(this.activity,
				EditMerchantIntrduceActivity.class);
		localIntent.putExtra("selfIntroduce",
				DzMyInfoActivity.getInfoResp(this.activity).list.description);
		this.activity.startActivityForResult(localIntent, 0);
	}
}
