/*
 * Toggles one photo's selection from its grid cell's select mark. Taps on the placeholder, or
 * outside edit mode, are ignored. For merchant photos, a new selection is refused once it would
 * leave no real photo unselected; job photos toggle with no limit.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import dy.bean.UpdatePhoto;
import dy.dz.EditMerchantPhotoActivity;

final class PhotoSelectClickListener implements View.OnClickListener {
	final UpdatePhoto photo;
	final ImageView imageView;
	final PhotoGridAdapter adapter;
	PhotoSelectClickListener(PhotoGridAdapter adapter, UpdatePhoto photo, ImageView imageView) {
		this.adapter = adapter;
		this.photo = photo;
		this.imageView = imageView;
	}
	@Override
	public final void onClick(View v) {
		// Both checks are needed: the placeholder is never selectable, and selection only means
		// something while the activity is busy.
		if(!TextUtils.equals(this.photo.photo_id, "-1") && EditMerchantPhotoActivity.isBusy(this.adapter.activity)) {
			if(TextUtils.equals(EditMerchantPhotoActivity.getType(this.adapter.activity), "merchant")) {
			// Selected entries are counted over the whole shared list before the clicked photo
			// changes.
			int selectedCount = 0;
				for(UpdatePhoto item : EditMerchantPhotoActivity.getPhotoList(this.adapter.activity)) {
					if(item.isSelect) {
						++selectedCount;
					}
				}
			// Deselecting is always allowed and needs no count check.
			if(this.photo.isSelect) {
					this.photo.isSelect = false;
					this.imageView.setImageResource(R.drawable.sct_btn_select_no);
					return;
				}
				// the list also holds the placeholder, so at least one real photo must stay unselected
				if(EditMerchantPhotoActivity.getPhotoList(this.adapter.activity).size() - selectedCount <= 2) {
					Toast.makeText(this.adapter.activity, "至少保留一张前台图", Toast.LENGTH_SHORT).show();
					return;
				}
			}
			else if(this.photo.isSelect) {
				this.photo.isSelect = false;
				this.imageView.setImageResource(R.drawable.sct_btn_select_no);
				return;
			}
		// Reached only when a new selection passed the checks above.
		this.photo.isSelect = true;
		this.imageView.setImageResource(R.drawable.sct_btn_select_yes);
		}
	}
}
