package dy.album;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 从媒体库读取设备上的图片,按相册分组
 */
final class AlbumHelper {

    private AlbumHelper() {
    }

    /**
     * Albums in the order of their newest picture, each with its pictures newest first. A
     * picture's thumbnail path is filled in when the media store has one.
     */
    static List<ImageBucket> getImageBuckets(ContentResolver resolver) {
        Map<String, String> thumbnails = getThumbnails(resolver);
        Map<String, ImageBucket> buckets = new LinkedHashMap<>();
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String id = cursor.getString(0);
                    String path = cursor.getString(1);
                    String bucketId = cursor.getString(2);
                    if (path == null) {
                        continue;
                    }
                    ImageBucket bucket = buckets.get(bucketId);
                    if (bucket == null) {
                        bucket = new ImageBucket();
                        bucket.bucketName = cursor.getString(3);
                        buckets.put(bucketId, bucket);
                    }
                    ImageItem item = new ImageItem();
                    item.imageId = id;
                    item.imagePath = path;
                    item.thumbnailPath = thumbnails.get(id);
                    bucket.imageList.add(item);
                }
            } finally {
                cursor.close();
            }
        }
        return new ArrayList<>(buckets.values());
    }

    /**
     * 所有图片,不分相册
     */
    static ArrayList<ImageItem> getAllImages(ContentResolver resolver) {
        ArrayList<ImageItem> all = new ArrayList<>();
        for (ImageBucket bucket : getImageBuckets(resolver)) {
            all.addAll(bucket.imageList);
        }
        return all;
    }

    /**
     * Thumbnail file paths by image id.
     */
    private static Map<String, String> getThumbnails(ContentResolver resolver) {
        Map<String, String> thumbnails = new HashMap<>();
        String[] columns = {MediaStore.Images.Thumbnails.IMAGE_ID, MediaStore.Images.Thumbnails.DATA};
        Cursor cursor = resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, columns, null, null, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    thumbnails.put(cursor.getString(0), cursor.getString(1));
                }
            } finally {
                cursor.close();
            }
        }
        return thumbnails;
    }
}
