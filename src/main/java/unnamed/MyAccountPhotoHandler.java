/*
 * Handles the logo upload reply. On success it shows the stored logo bitmap and deletes the picked
 * photo file and both camera files. On failure it shows the server's error as a toast.
 */
package unnamed;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.dz.MyAccountActivity;
import dy.util.MentionUtil;

import java.io.File;

public final class MyAccountPhotoHandler extends Handler {
	final MyAccountActivity activity;

	public MyAccountPhotoHandler(MyAccountActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg)
	{
		super.handleMessage(msg);
		BaseBean baseBean = (BaseBean) msg.obj;
		if (baseBean.success == 1)
		{
			MyAccountActivity.getLogoView(this.activity).setImageBitmap(MyAccountActivity.getLogoBitmap(this.activity));
			// remove the temporary photo files once the upload succeeded
			File photoFile = new File(MyAccountActivity.getPhotoPath(this.activity));
			if (photoFile.exists())
				photoFile.delete();
			// These names match MyAccountCameraListener's output: order number N gives
			// "Nxiaoma.jpg" and the variant "Nxiaoma~2.jpg" in the external storage root.
			File captureFile = new File(Environment.getExternalStorageDirectory() + "/" + MyAccountActivity.getOrderNo(this.activity) + "xiaoma.jpg");
			if (captureFile.exists())
				captureFile.delete();
			File captureCopyFile = new File(Environment.getExternalStorageDirectory() + "/" + MyAccountActivity.getOrderNo(this.activity) + "xiaoma~2.jpg");
			if (captureCopyFile.exists())
			{
				captureCopyFile.delete();
			}
		}
		else
		{
			MentionUtil.showToast(this.activity, baseBean.error);
		}
	}

}
