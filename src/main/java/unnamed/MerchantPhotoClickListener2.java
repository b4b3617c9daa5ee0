package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.EditMerchantActivity;
import dy.dz.EditMerchantPhotoActivity;
import dy.job.EditPhotoSelectActivity;

/**
 * Opens the job photos of the merchant: the photo editor when it already has some, otherwise the
 * selector.
 */
public final class MerchantPhotoClickListener2 implements View.OnClickListener {

    final EditMerchantActivity activity;

    public MerchantPhotoClickListener2(EditMerchantActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (EditMerchantActivity.getJobPhotos(activity) != null && EditMerchantActivity.getJobPhotos(activity).size() > 0) {
            Intent intent = new Intent(activity, EditMerchantPhotoActivity.class);
            intent.putExtra("type", "job");
            intent.putExtra("merchant_id", EditMerchantActivity.getMerchantId(activity));
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, EditPhotoSelectActivity.class);
            intent.putExtra("type", "job");
            intent.putExtra("merchant_id", EditMerchantActivity.getMerchantId(activity));
            // Up to 9 job photos, as on the create screen.
            intent.putExtra("total_count", 9);
            activity.startActivity(intent);
        }
    }
}
