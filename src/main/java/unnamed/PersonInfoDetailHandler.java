/*
 * Handles the save reply on the education detail screen. It always re-enables editing first. On
 * success it disables the save button, sets result code 51 and closes the screen. On failure it
 * keeps the button enabled and shows the error as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.PersonInfoDetailActivity;
import dy.util.MentionUtil;

public final class PersonInfoDetailHandler extends Handler {
	final PersonInfoDetailActivity activity;

	public PersonInfoDetailHandler(PersonInfoDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		BaseBean baseBean = (BaseBean) msg.obj;
		PersonInfoDetailActivity.getSaveButton(this.activity).setEnabled(true);
		PersonInfoDetailActivity.setEditable(activity, true);
		if (baseBean.success == 1) {
			PersonInfoDetailActivity.getSaveButton(this.activity).setEnabled(false);
			this.activity.setResult(51);
			this.activity.finish();
		} else {
			PersonInfoDetailActivity.getSaveButton(this.activity).setEnabled(true);
			MentionUtil.showToast(activity, baseBean.error);
		}
	}
}
