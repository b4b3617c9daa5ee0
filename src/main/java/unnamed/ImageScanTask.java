/*
 * Queries the media store for JPEG, PNG and GIF images sorted by modification date and builds the
 * activity's folder list from them. Each new image path goes into the activity's path set, and
 * each new parent directory becomes one ImageFloder whose count is the number of .jpg, .png and
 * .jpeg files listed in it; that count is also added to the activity's loaded total. The directory
 * with the largest count becomes the current directory. When the cursor is done, the
 * scanned-directory set is cleared, an all-images folder is inserted at index 0, and the
 * activity's scan handler is sent an empty message.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import dy.job.EditPhotoSelectActivity;
import dy.view.ImageFloder;

import java.io.File;
import java.io.FilenameFilter;

/**
 * 利用ContentProvider扫描手机中的图片，找出图片最多的那个文件夹
 *
 */
public final class ImageScanTask implements Runnable {

    final EditPhotoSelectActivity activity;

    public ImageScanTask(EditPhotoSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Created first but added last, at index 0, so it sits ahead of every directory folder.
        ImageFloder allimgs = new ImageFloder();
        allimgs.setDir("/所有图片");
        String firstImg = null;

        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver mContentResolver = activity.getContentResolver();

        // 只查询jpeg、png和gif的图片
        Cursor mCursor = mContentResolver.query(mImageUri, null,
                MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=?", new String[]{
                        "image/jpeg", "image/png", "image/gif"},
                MediaStore.Images.Media.DATE_MODIFIED);

        Log.e("TAG", mCursor.getCount() + "");
        while (mCursor.moveToNext()) {
            // 获取图片的路径
            String path = mCursor.getString(mCursor
                    .getColumnIndex(MediaStore.Images.Media.DATA));
            // Paths already in the activity's set are skipped, so they neither become firstImg nor
            // count again.
            if (EditPhotoSelectActivity.getAllPaths(activity).contains(path)) {
                continue;
            }
            EditPhotoSelectActivity.getAllPaths(activity).add(path);
            Log.e("TAG", path);
            // 拿到第一张图片的路径
            if (firstImg == null)
                firstImg = path;
            // 获取该图片的父路径名
            File parentFile = new File(path).getParentFile();
            // A path without a parent directory cannot form a folder and is skipped after it has
            // been recorded.
            if (parentFile == null)
                continue;
            String dirPath = parentFile.getAbsolutePath();
            // Each directory is listed once; later images in the same directory only add their
            // path.
            if (EditPhotoSelectActivity.getScannedPaths(activity).contains(dirPath)) {
                continue;
            }
            EditPhotoSelectActivity.getScannedPaths(activity).add(dirPath);

            ImageFloder imageFloder = new ImageFloder();
            imageFloder.setDir(dirPath);
            imageFloder.setFirstImagePath(path);

            // The count comes from listing the directory, not from cursor rows, so it excludes
            // .gif files; if list returns null the length access throws, the catch logs it and the
            // count stays 0.
            int picSize = 0;
            try {
                picSize = parentFile.list(new FilenameFilter() {
                    @Override
                    public boolean accept(File dir, String filename) {
                        return (filename.endsWith(".jpg")
                                || filename.endsWith(".png"))
                                || (filename.endsWith(".jpeg"));
                    }
                }).length;
            } catch (Exception e) {
                Log.e("aab", e.toString());
            }
            // Running total of every directory's count, used below as the all-images count.
            EditPhotoSelectActivity.setLoadedCount(activity, EditPhotoSelectActivity.getLoadedCount(activity) + picSize);

            imageFloder.setCount(picSize);
            EditPhotoSelectActivity.getFolders(activity).add(imageFloder);

            // Strictly greater, so on a tie the first directory keeps its place; counts 5, 12 and
            // 12 make the second directory current.
            if (picSize > EditPhotoSelectActivity.getSelectedCount(activity)) {
                EditPhotoSelectActivity.setSelectedCount(activity, picSize);
                EditPhotoSelectActivity.setCurrentDir(activity, parentFile);
            }
        }
        mCursor.close();

        // 扫描完成，释放目录路径集合
        EditPhotoSelectActivity.clearScannedPaths(activity);

        allimgs.setFirstImagePath(firstImg);
        // The all-images count is the sum of directory counts, not the number of cursor rows.
        allimgs.setCount(EditPhotoSelectActivity.getLoadedCount(activity));
        EditPhotoSelectActivity.getFolders(activity).add(0, allimgs);

        // 通知Handler扫描图片完成
        EditPhotoSelectActivity.getScanHandler(activity).sendEmptyMessage(0x110);

    }
}
