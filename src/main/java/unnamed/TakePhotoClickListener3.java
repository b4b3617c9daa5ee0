package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import dy.job.InputPersonalInitActivity;

/**
 * Takes the avatar from the gallery (the camera has its own button), then closes the sheet.
 */
public final class TakePhotoClickListener3 implements View.OnClickListener {
    final InputPersonalInitActivity activity;
    final Dialog dialog;

    public TakePhotoClickListener3(InputPersonalInitActivity activity, Dialog dialog) {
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
