/*
 * Opens the merchant-photo area of the create-merchant form. With no merchant photos yet it opens
 * the photo picker, limited to 3; otherwise it opens the screen showing the existing ones.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.CreatMerchantActivity;
import dy.dz.MerchantPhotoActivity;
import dy.job.PhotoSelectActivity;

public final class MerchantPhotoClickListener implements View.OnClickListener {
    final CreatMerchantActivity activity;

    public MerchantPhotoClickListener(CreatMerchantActivity creatMerchantActivity) {
        this.activity = creatMerchantActivity;
    }

    @Override
    public final void onClick(View view) {
        // Null and empty count alike. Both screens are started without requesting a result, so
        // picked photos do not come back through onActivityResult.
        if (CreatMerchantActivity.getMerchantPhotos(this.activity) == null || CreatMerchantActivity.getMerchantPhotos(this.activity).size() <= 0) {
            Intent intent = new Intent(this.activity, PhotoSelectActivity.class);
            intent.putExtra("type", "merchant");
            intent.putExtra("total_count", 3);
            this.activity.startActivity(intent);
            return;
        }
        Intent intent = new Intent(this.activity, MerchantPhotoActivity.class);
        intent.putExtra("type", "merchant");
        this.activity.startActivity(intent);
    }
}
