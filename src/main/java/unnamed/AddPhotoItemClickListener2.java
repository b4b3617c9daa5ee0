package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import dy.dz.MerchantPhotoActivity;
import dy.job.PhotoSelectActivity;

public final class AddPhotoItemClickListener2 implements AdapterView.OnItemClickListener
{
    final MerchantPhotoActivity activity;
    
    public AddPhotoItemClickListener2(final MerchantPhotoActivity merchantPhotoActivity) {
        this.activity = merchantPhotoActivity;
    }
    
    @Override
    public final void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        // Only the last position counts, and only outside edit mode; in edit mode taps on cells do
        // nothing here.
        if (position == adapterView.getCount() - 1 && !MerchantPhotoActivity.isEditMode(this.activity)) {
            final Intent intent = new Intent(this.activity, PhotoSelectActivity.class);
            // Any type other than "merchant" or "job" skips both branches, so the picker starts
            // with no extras.
            if (TextUtils.equals(MerchantPhotoActivity.getType(this.activity), "merchant")) {
                intent.putExtra("type", "merchant");
                if (MerchantPhotoActivity.getPhotos(this.activity) != null && MerchantPhotoActivity.getPhotos(this.activity).size() > 0) {
                    // The list also holds the trailing add-photo placeholder
                    final int remaining = 4 - MerchantPhotoActivity.getPhotos(this.activity).size();
                    // For example, two real photos plus the placeholder give size 3 and remaining
                    // 1. A full list of three photos plus the placeholder gives 0, so a toast is
                    // shown and nothing is started.
                    if (remaining <= 0) {
                        Toast.makeText(this.activity, "\u6700\u591a\u4e0a\u4f203\u5f20\u95e8\u5934\u56fe", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    intent.putExtra("total_count", remaining);
                }
                else {
                    // An empty list means no photo yet, so the full quota of 3 is offered.
                    intent.putExtra("total_count", 3);
                }
                // The placeholder's photo_id of "-1" marks it, and it comes off before caching so
                // that only real photos are stored.
                if (TextUtils.equals(MerchantPhotoActivity.getPhotos(this.activity).get(MerchantPhotoActivity.getPhotos(this.activity).size() - 1).photo_id, "-1")) {
                    MerchantPhotoActivity.getPhotos(this.activity).remove(MerchantPhotoActivity.getPhotos(this.activity).size() - 1);
                }
                // The cache entry is how the photo list outlives this activity, which is finished
                // just below.
                MerchantPhotoActivity.getCache(this.activity).put("merchantphoto", MerchantPhotoActivity.getPhotos(this.activity));
            }
            else if (TextUtils.equals(MerchantPhotoActivity.getType(this.activity), "job")) {
                if (MerchantPhotoActivity.getPhotos(this.activity) != null && MerchantPhotoActivity.getPhotos(this.activity).size() > 0) {
                    // With the placeholder counted, a 9-photo cap becomes 10 - size; for example,
                    // four photos plus the placeholder (size 5) leave 5.
                    final int remaining = 10 - MerchantPhotoActivity.getPhotos(this.activity).size();
                    if (remaining <= 0) {
                        Toast.makeText(this.activity, "\u6700\u591a\u4e0a\u4f209\u5f20\u73af\u5883\u56fe", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    intent.putExtra("total_count", remaining);
                }
                else {
                    // With no photos, all 9 slots are offered.
                    intent.putExtra("total_count", 9);
                }
                intent.putExtra("type", "job");
                if (TextUtils.equals(MerchantPhotoActivity.getPhotos(this.activity).get(MerchantPhotoActivity.getPhotos(this.activity).size() - 1).photo_id, "-1")) {
                    MerchantPhotoActivity.getPhotos(this.activity).remove(MerchantPhotoActivity.getPhotos(this.activity).size() - 1);
                }
                MerchantPhotoActivity.getCache(this.activity).put("jobphoto", MerchantPhotoActivity.getPhotos(this.activity));
            }
            // The picker is started before this screen is finished, so the cached list is the only
            // copy carried over.
            this.activity.startActivity(intent);
            this.activity.finish();
        }
    }
}
