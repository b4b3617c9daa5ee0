/*
 * Confirms the photo selection. With at least one image picked, it appends the selected paths to a
 * cached list whose key depends on the launching intent's "type" extra. It then opens the merchant
 * photo screen with the same type and closes this one.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import dy.bean.UpdatePhoto;
import dy.dz.MerchantPhotoActivity;
import dy.job.PhotoSelectActivity;

import java.util.ArrayList;

public final class PhotoConfirmClickListener2 implements View.OnClickListener {
    final PhotoSelectActivity activity;

    public PhotoConfirmClickListener2(PhotoSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // With an empty selection, nothing is cached and the screen stays open.
        if (activity.mSelectedImage.size() == 0) {
            return;
        }
        if (TextUtils.equals(activity.getIntent().getStringExtra("type"), "merchant")) {
            @SuppressWarnings("unchecked")
            ArrayList<UpdatePhoto> list = (ArrayList<UpdatePhoto>) activity.mCache.getAsObject("merchantphoto");
            if (list == null) {
                list = new ArrayList<UpdatePhoto>();
            }
            for (int i = 0; i < activity.mSelectedImage.size(); i++) {
                UpdatePhoto photoInfo = new UpdatePhoto();
                photoInfo.logo = activity.mSelectedImage.get(i);
                list.add(photoInfo);
            }
            activity.mCache.put("merchantphoto", list);
        } else if (TextUtils.equals(activity.getIntent().getStringExtra("type"), "job")) {
            @SuppressWarnings("unchecked")
            ArrayList<UpdatePhoto> list = (ArrayList<UpdatePhoto>) activity.mCache.getAsObject("jobphoto");
            if (list == null) {
                list = new ArrayList<UpdatePhoto>();
            }
            for (int i = 0; i < activity.mSelectedImage.size(); i++) {
                UpdatePhoto photoInfo = new UpdatePhoto();
                photoInfo.logo = activity.mSelectedImage.get(i);
                list.add(photoInfo);
            }
            activity.mCache.put("jobphoto", list);
        }
        // Runs for every non-empty selection and passes the type through unchanged, even when it
        // is null.
        Intent intent = new Intent(activity, MerchantPhotoActivity.class);
        intent.putExtra("type", activity.getIntent().getStringExtra("type"));
        activity.startActivity(intent);
        activity.finish();
    }
}
