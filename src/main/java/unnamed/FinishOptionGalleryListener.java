package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import dy.dz.FinishInfoActivity;

/**
 * Opens the gallery to pick the head photo, then closes the photo options sheet.
 */
public final class FinishOptionGalleryListener implements View.OnClickListener {
    final FinishInfoActivity activity;
    final Dialog dialog;

    public FinishOptionGalleryListener(FinishInfoActivity activity, Dialog dialog) {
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
