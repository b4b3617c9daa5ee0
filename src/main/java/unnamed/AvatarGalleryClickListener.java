package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import dy.job.InputPersonalInfoActivity;

/**
 * Opens the gallery to pick the new avatar, then closes the chooser.
 */
public final class AvatarGalleryClickListener implements View.OnClickListener {
    final InputPersonalInfoActivity activity;
    final Dialog dialog;

    public AvatarGalleryClickListener(InputPersonalInfoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // Request code 1 is the gallery case of onActivityResult, which crops the picked image.
        activity.startActivityForResult(intent, 1);
        dialog.cancel();
    }
}
