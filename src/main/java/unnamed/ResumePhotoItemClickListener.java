/*
 * Uploads the tapped grid image as the résumé photo. It records the image path on the activity and
 * wraps the activity's image name and that path in a single UploadImageInfo. It then passes the
 * list to CommonController's LiteHttp, along with the activity's upload handler and BaseBean as
 * the result type.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import dy.album.OneImageGridActivity;
import dy.bean.BaseBean;
import dy.bean.UploadImageInfo;
import dy.controller.CommonController;

import java.util.ArrayList;
import java.util.List;

public final class ResumePhotoItemClickListener implements AdapterView.OnItemClickListener {
	
	final OneImageGridActivity activity;
	
	public ResumePhotoItemClickListener(OneImageGridActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		
		// Stored so that UploadResultHandler can return it in the result Intent once the upload
		// succeeds.
		OneImageGridActivity.setPhotoPath(activity, activity.dataList.get(position).imagePath);//图片路径
		
		//上传图片
		List<UploadImageInfo> images = new ArrayList<UploadImageInfo>();
		
		UploadImageInfo uploadImage = new UploadImageInfo();
		uploadImage.imageName = OneImageGridActivity.getImageName(activity);//图片名称
		uploadImage.imagePath = activity.dataList.get(position).imagePath;//图片地址
		images.add(uploadImage);
		
		// The request always carries exactly one image here.
		CommonController.getInstance().LiteHttp("http://api.company.example/User/addResumePhoto", activity, OneImageGridActivity.getUploadHandler(activity), images, BaseBean.class);
	}
}
