/*
 * Opens the job-photo area of the create-merchant form. With no job photos yet it goes straight to
 * the photo picker; otherwise it opens the screen showing the existing ones.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.CreatMerchantActivity;
import dy.dz.MerchantPhotoActivity;
import dy.job.PhotoSelectActivity;

public final class JobPhotoClickListener implements View.OnClickListener {
    final CreatMerchantActivity activity;

    public JobPhotoClickListener(CreatMerchantActivity creatMerchantActivity) {
        this.activity = creatMerchantActivity;
    }

    @Override
    public final void onClick(View view) {
        // Null and empty both mean none picked. The picker allows up to 9 job photos, against 3
        // for merchant photos.
        if (CreatMerchantActivity.getJobPhotos(this.activity) == null || CreatMerchantActivity.getJobPhotos(this.activity).size() <= 0) {
            Intent intent = new Intent(this.activity, PhotoSelectActivity.class);
            intent.putExtra("total_count", 9);
            intent.putExtra("type", "job");
            this.activity.startActivity(intent);
            return;
        }
        Intent intent = new Intent(this.activity, MerchantPhotoActivity.class);
        intent.putExtra("type", "job");
        this.activity.startActivity(intent);
    }
}
