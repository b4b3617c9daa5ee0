/*
 * Deletes the checked photos. It sends one delete request per selected entry to the server, then
 * trims those entries from the activity's shared photo list and redraws the grid. Both type
 * branches send identical arguments, so the type only decides whether a request goes out at all.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.BaseBean;
import dy.bean.UpdatePhoto;
import dy.controller.CommonController;
import dy.dz.EditMerchantPhotoActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class DeleteSelectedPhotosClickListener implements View.OnClickListener {
	final EditMerchantPhotoActivity activity;
	public DeleteSelectedPhotosClickListener(EditMerchantPhotoActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {
		// Only photos whose isSelect flag is set get a request. The "-1" placeholder is never
		// marked selected by PhotoSelectClickListener, so it is skipped.
		for(UpdatePhoto photo : EditMerchantPhotoActivity.getPhotoList(activity)) {
			if(photo.isSelect) {
				if(TextUtils.equals(EditMerchantPhotoActivity.getType(activity), "merchant")) {
					LinkedHashMap<String,String> args = new LinkedHashMap<String,String>();
					args.put("photo_id", photo.photo_id);
					args.put("merchant_id", activity.getIntent().getStringExtra("merchant_id"));
					// Replies go to the activity's UI handler as BaseBean instances. This loop
					// does not wait for them.
					CommonController.getInstance().post("http://api.photos.example/FastRecruit/delMerchanPhotos", args, activity, EditMerchantPhotoActivity.getUiHandler(activity), BaseBean.class);
				} else if(TextUtils.equals(EditMerchantPhotoActivity.getType(activity), "job")) {
					LinkedHashMap<String,String> args = new LinkedHashMap<String,String>();
					args.put("photo_id", photo.photo_id);
					args.put("merchant_id", activity.getIntent().getStringExtra("merchant_id"));
					CommonController.getInstance().post("http://api.photos.example/FastRecruit/delMerchanPhotos", args, activity, EditMerchantPhotoActivity.getUiHandler(activity), BaseBean.class);
				}
			}
		}
		// Survivors are gathered into a separate list first, because removing entries from the
		// list during the for-each above would break its iterator.
		ArrayList<UpdatePhoto> remaining = new ArrayList<UpdatePhoto>();
		for(UpdatePhoto photo : EditMerchantPhotoActivity.getPhotoList(activity)) {
			if(!photo.isSelect) {
				remaining.add(photo);
			}
		}
		// The list is cleared and refilled in place rather than replaced, because the grid adapter
		// was built on this same list instance and would otherwise keep showing the old entries.
		EditMerchantPhotoActivity.getPhotoList(activity).clear();
		EditMerchantPhotoActivity.getPhotoList(activity).addAll(remaining);
		// The adapter must be told of the change, or the grid keeps the stale cells until its next
		// redraw.
		EditMerchantPhotoActivity.getPhotoAdapter(activity).notifyDataSetChanged();
	}
}
