/*
 * Handles the upload reply for OneImageGridActivity. On success code 1 it shows a toast, clears
 * the adapter's map, and returns the local photo path and the server data under result code 21. On
 * any other code it shows the error text in a toast.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.album.OneImageGridActivity;
import dy.bean.BaseBean;
import dy.util.MentionUtil;

public final class UploadResultHandler extends Handler {
	
	final OneImageGridActivity activity;
	
	public UploadResultHandler(OneImageGridActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		
		// msg.obj must be a BaseBean, or the cast fails.
		BaseBean base = (BaseBean) msg.obj;
		
		if (base.success == 1) {//请求成功
			MentionUtil.showToast(activity, "上传成功");
			activity.adapter.map.clear();//清空数据源
			
			Intent data = new Intent();
			data.putExtra("photoPath", OneImageGridActivity.getPhotoPath(activity));//图片地址
			data.putExtra("photo_path_service", base.data);//数据
			
			activity.setResult(21, data);//设置返回码
			activity.finish();
		} else {
			MentionUtil.showToast(activity, base.error);
		}
	}
}
