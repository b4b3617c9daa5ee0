/*
 * Glide target that shows a loaded photo, saves it to a file, and marks the upload as done in the
 * add-product screen.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.peldavik.base.ui.view.font.FontTextView;

import dy.activity.AddProductActivity;
import dy.util.JobUtils;

public final class PhotoUploadTarget extends SimpleTarget {

    final AddProductActivity activity;

    public PhotoUploadTarget(AddProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResourceReady(Object o, GlideAnimation glideAnimation) {
        // The cast assumes the request was made to load a Bitmap. Any other resource type would
        // throw ClassCastException.
        Bitmap b = (Bitmap) o;
        ((ImageView) activity.findViewById(2131296723)).setImageBitmap(b);
        activity.findViewById(2131296723).setVisibility(View.VISIBLE);
        // The bitmap is saved under a fixed file name, so each new photo replaces the last one.
        // The returned path is stored on the activity for later use.
        AddProductActivity.setPhotoPath(activity, JobUtils.saveMyBitmap(b, "photo.jpg"));
        ((FontTextView) activity.findViewById(2131297480)).setText("已上传");
    }
}
