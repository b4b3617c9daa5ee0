/*
 * Scans the device's JPEG, PNG and GIF images through MediaStore and groups them into folders on
 * the photo selection activity. Each unseen path is recorded. The first one met in a new directory
 * becomes that folder's cover, and the directory's filtered file count is added to the total and
 * may make it the largest folder. After the scan, an all-images entry is put at index 0 and
 * message 0x110 goes to the activity's handler.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import dy.job.PhotoSelectActivity;
import dy.view.ImageFloder;

import java.io.File;

public final class LocalImageLoadRunnable implements Runnable {
    final PhotoSelectActivity activity;

    public LocalImageLoadRunnable(PhotoSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ImageFloder parentFolder = new ImageFloder();
        parentFolder.setDir("/所有图片");
        Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver contentResolver = activity.getContentResolver();
        // Rows are sorted by date_modified in ascending order, so the first image seen, and each
        // folder's cover, is the oldest match in that order.
        Cursor imageCursor = contentResolver.query(imageUri, null, "mime_type=? or mime_type=? or mime_type=?", new String[]{"image/jpeg", "image/png", "image/gif"}, "date_modified");

        Log.e("TAG", imageCursor.getCount() + "");
        String firstImage = null;
        while (imageCursor.moveToNext()) {
            String rawCursor = imageCursor.getString(imageCursor.getColumnIndex("_data"));
            // Paths already recorded are skipped, so a path counted once is never counted again.
            if (!PhotoSelectActivity.getImagePaths(activity).contains(rawCursor)) {
                PhotoSelectActivity.getImagePaths(activity).add(rawCursor);
                ImageFloder folder = new ImageFloder();
                Log.e("TAG", rawCursor);
                // This becomes the cover of the all-images entry: the first new path, even one
                // whose parent directory is null.
                if (firstImage == null) {
                    firstImage = rawCursor;
                }
                File parentFile = new File(rawCursor).getParentFile();
                if (parentFile == null) {
                    continue;
                }
                String dirPath = parentFile.getAbsolutePath();
                // Only the first image met in a directory creates a folder; later ones are
                // skipped. The directory's count comes from listing it on disk, not from the
                // cursor.
                if (PhotoSelectActivity.getDirPaths(activity).contains(dirPath)) {
                    continue;
                } else {
                    PhotoSelectActivity.getDirPaths(activity).add(dirPath);
                    folder.setDir(dirPath);
                    folder.setFirstImagePath(rawCursor);
                }
                int picSize = 0;
                try {
                    // Counts the files in the whole directory that the filter accepts. If listing
                    // fails, for example by returning null, the exception is logged and the folder
                    // keeps a count of 0.
                    picSize = parentFile.list(new LocalFileNameFilter(this)).length;
                } catch (Exception e) {
                    Log.e("aab", e.toString());
                }
                PhotoSelectActivity.setTotalCount(activity, PhotoSelectActivity.getTotalCount(activity) + picSize);
                folder.setCount(picSize);
                PhotoSelectActivity.getFolders(activity).add(folder);
                // The comparison is strictly greater, so on a tie the earlier directory stays the
                // largest.
                if (picSize > PhotoSelectActivity.getMaxCount(activity)) {
                    PhotoSelectActivity.setMaxCount(activity, picSize);
                    PhotoSelectActivity.setMaxImageDir(activity, parentFile);
                }
            }
        }
        imageCursor.close();
        // This callback runs before the all-images entry is inserted at index 0 and before the
        // handler message is sent.
        PhotoSelectActivity.onScanFinished(activity);
        parentFolder.setFirstImagePath(firstImage);
        // The total adds up per-directory file counts, so it can differ from the cursor's row
        // count.
        parentFolder.setCount(PhotoSelectActivity.getTotalCount(activity));
        PhotoSelectActivity.getFolders(activity).add(0, parentFolder);
        PhotoSelectActivity.getHandler(activity).sendEmptyMessage(0x110);
    }
}
