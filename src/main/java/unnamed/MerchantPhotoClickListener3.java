package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.EditMerchantActivity;
import dy.dz.EditMerchantPhotoActivity;
import dy.job.EditPhotoSelectActivity;

/**
 * Chooses the photo screen by whether the merchant already has photos.
 */
public final class MerchantPhotoClickListener3
    implements View.OnClickListener {

    public MerchantPhotoClickListener3(EditMerchantActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A non-empty list opens the photo editor. A null or empty list opens the selector
        // instead.
        if(EditMerchantActivity.getMerchantPhotos(activity) != null && EditMerchantActivity.getMerchantPhotos(activity).size() > 0)
        {
            Intent intent = new Intent(activity, EditMerchantPhotoActivity.class);
            intent.putExtra("type", "merchant");
            intent.putExtra("merchant_id", EditMerchantActivity.getMerchantId(activity));
            activity.startActivity(intent);
        } else
        {
            Intent intent = new Intent(activity, EditPhotoSelectActivity.class);
            intent.putExtra("type", "merchant");
            intent.putExtra("merchant_id", EditMerchantActivity.getMerchantId(activity));
            // total_count 3 matches the three merchant thumbnail slots on the form.
            intent.putExtra("total_count", 3);
            activity.startActivity(intent);
        }
    }

    final EditMerchantActivity activity;
}
