package unnamed;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.dz.MyAccountActivity;
import dy.util.MentionUtil;

import java.io.File;

/**
 * Handles the logo upload result.
 */
public final class MyAccountPhotoHandler extends Handler {
	final MyAccountActivity activity;

	public MyAccountPhotoHandler(MyAccountActivity paramMyAccountActivity)
	{
		this.activity = paramMyAccountActivity;
	}

	@Override
	public final void handleMessage(Message paramMessage)
	{
		super.handleMessage(paramMessage);
		BaseBean baseBean = (BaseBean) paramMessage.obj;
		if (baseBean.success == 1)
		{
			// The bitmap is shown only after the server confirms success.
			MyAccountActivity.getLogoView(this.activity).setImageBitmap(MyAccountActivity.getLogoBitmap(this.activity));
			// remove the temporary photo files once the upload succeeded
			File localFile1 = new File(MyAccountActivity.getPhotoPath(this.activity));
			if (localFile1.exists())
				localFile1.delete();
			// These names must match the ones MyAccountCameraListener builds. The order number
			// must not change between capture and upload, or the files are left behind.
			File localFile2 = new File(Environment.getExternalStorageDirectory() + "/" + MyAccountActivity.getOrderNo(this.activity) + "xiaoma.jpg");
			if (localFile2.exists())
				localFile2.delete();
			File localFile3 = new File(Environment.getExternalStorageDirectory() + "/" + MyAccountActivity.getOrderNo(this.activity) + "xiaoma~2.jpg");
			if (localFile3.exists())
			{
				localFile3.delete();
			}
		}
		else
		{
			// On failure the temporary files are kept and only the error text is shown.
			MentionUtil.showToast(this.activity, baseBean.error);
		}
	}

}
