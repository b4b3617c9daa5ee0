/*
 * Opens EditMerchantIntrduceActivity with the merchant's current description as the
 * "selfIntroduce" extra, using request code 0. The info response must already be loaded, because
 * its list field is read here.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzMyInfoActivity;
import dy.dz.EditMerchantIntrduceActivity;

public final class IntroduceEditClickListener2 implements View.OnClickListener {
	final DzMyInfoActivity activity;

	public IntroduceEditClickListener2(DzMyInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(this.activity,
				EditMerchantIntrduceActivity.class);
		intent.putExtra("selfIntroduce",
				DzMyInfoActivity.getInfoResp(this.activity).list.description);
		this.activity.startActivityForResult(intent, 0);
	}
}
