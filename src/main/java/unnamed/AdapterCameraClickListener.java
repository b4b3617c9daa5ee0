package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import dy.job.EditPhotoSelectActivity;

import java.io.File;

/**
 * The camera cell of the photo grid: takes a new photo into the camera folder. The path is kept on
 * the activity, which uploads when the camera returns RESULT_OK.
 */
public final class AdapterCameraClickListener implements View.OnClickListener {
    final EditPhotoSelectActivity.MyAdapter adapter;

    public AdapterCameraClickListener(EditPhotoSelectActivity.MyAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        dir.mkdirs();
        File photo = new File(dir, System.currentTimeMillis() + ".jpg");
        EditPhotoSelectActivity.setCurrentImagePath(adapter.activity, photo.getAbsolutePath());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
        adapter.activity.startActivityForResult(intent, 1);
    }
}
