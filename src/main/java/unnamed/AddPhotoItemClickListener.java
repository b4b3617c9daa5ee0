/*
 * Starts a photo pick when the grid's last cell is tapped. The click is handled only for that
 * cell. The activity's type decides the extras passed to EditPhotoSelectActivity: the merchant id
 * and how many more photos may be chosen. It shows a toast and stops when no room is left. Before
 * it starts the picker, it drops a trailing "-1" placeholder from the activity's shared photo
 * list. It then finishes the current screen, so the picker replaces it.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import dy.bean.UpdatePhoto;
import dy.dz.EditMerchantPhotoActivity;
import dy.job.EditPhotoSelectActivity;

public final class AddPhotoItemClickListener implements AdapterView.OnItemClickListener {
	final EditMerchantPhotoActivity activity;
	public AddPhotoItemClickListener(EditMerchantPhotoActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// the last grid cell is the add-photo placeholder
		if(position == parent.getCount() - 1) {
			Intent intent = new Intent(this.activity, EditPhotoSelectActivity.class);
			if(TextUtils.equals(EditMerchantPhotoActivity.getType(this.activity), "merchant")) {
				intent.putExtra("type", "merchant");
				intent.putExtra("merchant_id", this.activity.getIntent().getStringExtra("merchant_id"));
				if(EditMerchantPhotoActivity.getPhotoList(this.activity) != null && EditMerchantPhotoActivity.getPhotoList(this.activity).size() > 0) {
					// The list's size includes a trailing placeholder when one is present, so the
					// cap is counted against 4 and not 3. For example, two photos plus the
					// placeholder give 4 - 3 = 1 more photo allowed.
					int remaining = 4 - EditMerchantPhotoActivity.getPhotoList(this.activity).size();
					if(remaining <= 0) {
						Toast.makeText(this.activity, "最多上传3张前台图", Toast.LENGTH_SHORT).show();
						return;
					}
					intent.putExtra("total_count", remaining);
				} else {
					intent.putExtra("total_count", 3);
				}
				// Only an entry whose photo_id is "-1" is removed, so a list that ends in a real
				// photo is left unchanged.
				if(TextUtils.equals(EditMerchantPhotoActivity.getPhotoList(this.activity).get(EditMerchantPhotoActivity.getPhotoList(this.activity).size() - 1).photo_id, "-1")) {
					EditMerchantPhotoActivity.getPhotoList(this.activity).remove(EditMerchantPhotoActivity.getPhotoList(this.activity).size() - 1);
				}
			} else if(TextUtils.equals(EditMerchantPhotoActivity.getType(this.activity), "job")) {
				if(EditMerchantPhotoActivity.getPhotoList(this.activity) == null || EditMerchantPhotoActivity.getPhotoList(this.activity).size() <= 0) {
					intent.putExtra("total_count", 9);
				} else {
					// The job branch counts against 10 in the same way. For example, five photos
					// plus the placeholder leave 10 - 6 = 4 picks.
					int remaining = 10 - EditMerchantPhotoActivity.getPhotoList(this.activity).size();
					if(remaining <= 0) {
						Toast.makeText(this.activity, "最多上传9张环境图", Toast.LENGTH_SHORT).show();
						return;
					}
					intent.putExtra("total_count", remaining);
				}
				intent.putExtra("type", "job");
				intent.putExtra("merchant_id", this.activity.getIntent().getStringExtra("merchant_id"));
				if(TextUtils.equals(EditMerchantPhotoActivity.getPhotoList(this.activity).get(EditMerchantPhotoActivity.getPhotoList(this.activity).size() - 1).photo_id, "-1")) {
					EditMerchantPhotoActivity.getPhotoList(this.activity).remove(EditMerchantPhotoActivity.getPhotoList(this.activity).size() - 1);
				}
			}
			// When the type is neither "merchant" nor "job", the picker still starts, but without
			// type, merchant_id or total_count extras.
			this.activity.startActivity(intent);
			this.activity.finish();
		}
	}
}
