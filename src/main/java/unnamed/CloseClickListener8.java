/*
 * Close button handler that finishes SaveToBankActivity without setting a result or asking for
 * confirmation.
 */
package unnamed;

import android.view.View;

import dy.job.SaveToBankActivity;

/**
 * 关闭按钮点击监听
 * 一个参数：SaveToBankActivity activity
 */
public final class CloseClickListener8 implements View.OnClickListener {

	final SaveToBankActivity activity;

	public CloseClickListener8(SaveToBankActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
