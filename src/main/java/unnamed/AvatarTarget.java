/*
 * Glide target for a loaded avatar bitmap. It shows the bitmap in the BaseInfoActivity photo view,
 * saves it through JobUtils under the name photo.jpg, and records the path that call returns as
 * the activity's logo path.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import de.hdodenhof.circleimageview.CircleImageView;

import dy.activity.register.BaseInfoActivity;
import dy.util.JobUtils;

public final class AvatarTarget extends SimpleTarget<Bitmap> {
    final BaseInfoActivity activity;

    public AvatarTarget(BaseInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        ((CircleImageView) activity.findViewById(R.id.photo)).setImageBitmap(resource);
        String path = JobUtils.saveMyBitmap(resource, "photo.jpg");
        BaseInfoActivity.setLogoPath(activity, path);
    }
}
