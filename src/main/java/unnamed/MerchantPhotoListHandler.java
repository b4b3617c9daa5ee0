/*
 * Handles the reply to the photo-list request. It stores the response on the activity, then either
 * resets the grid to a lone placeholder and toasts the error, or passes the response to the
 * activity's onPhotoListLoaded.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.GetPhotoListResp;
import dy.bean.UpdatePhoto;
import dy.dz.EditMerchantPhotoActivity;
import dy.util.MentionUtil;

public final class MerchantPhotoListHandler extends Handler {
	final EditMerchantPhotoActivity activity;
	public MerchantPhotoListHandler(EditMerchantPhotoActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void handleMessage(Message msg) {
		EditMerchantPhotoActivity.setPhotoListResp(activity, (GetPhotoListResp)msg.obj);
		// A reply fails when success is anything other than 1, or when its list is null even
		// though success is 1.
		if (EditMerchantPhotoActivity.getPhotoListResp(activity).success != 1 || EditMerchantPhotoActivity.getPhotoListResp(activity).list == null) {
			// on failure the grid only shows the add-photo placeholder
			UpdatePhoto placeholder = new UpdatePhoto();
			// "-1" is the photo_id that marks the add-photo cell for the adapter and the click
			// listeners.
			placeholder.photo_id = "-1";
			EditMerchantPhotoActivity.getPhotoList(activity).clear();
			EditMerchantPhotoActivity.getPhotoList(activity).add(placeholder);
			// A fresh adapter is built on the activity's own list, so later in-place edits by
			// other listeners show up after notifyDataSetChanged.
			EditMerchantPhotoActivity.setPhotoAdapter(activity, new PhotoGridAdapter(activity, activity, EditMerchantPhotoActivity.getPhotoList(activity)));
			EditMerchantPhotoActivity.getPhotoGrid(activity).setAdapter(EditMerchantPhotoActivity.getPhotoAdapter(activity));
			MentionUtil.showToast(activity, EditMerchantPhotoActivity.getPhotoListResp(activity).error);
		} else {
			EditMerchantPhotoActivity.onPhotoListLoaded(activity, EditMerchantPhotoActivity.getPhotoListResp(activity));
		}
	}
}
