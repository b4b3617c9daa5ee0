/*
 * Background task that fills in missing bitmaps in the activity's image list. Entries that already
 * have a bitmap are skipped. An http or https source is first downloaded through BitmapHelper, and
 * the value it returns is then decoded. Other sources are decoded directly. The first execute
 * argument must be the ImageListResultsCallback. It is returned from doInBackground and receives
 * the same list in onPostExecute, on the UI thread.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.mob.tools.utils.BitmapHelper;

import dy.share.EditPageFakeActivity;
import dy.share.EditPageFakeActivity.ImageInfo;
import dy.share.EditPageFakeActivity.ImageListResultsCallback;

import java.util.ArrayList;

public final class ImageLoadTask extends AsyncTask<Object, Object, ImageListResultsCallback> {
    final EditPageFakeActivity activity;

    public ImageLoadTask(EditPageFakeActivity activity) {
        this.activity = activity;
    }

    @Override
    protected final ImageListResultsCallback doInBackground(Object... params) {
        ArrayList<ImageInfo> imageList = EditPageFakeActivity.imageListOf(activity);
        for (ImageInfo img : imageList) {
            // Entries that already have a bitmap are not loaded again.
            if (img.bitmap != null) {
                continue;
            }

            try {
                String value = img.srcValue;
                if (value.startsWith("http://") || value.startsWith("https://")) {
                    value = BitmapHelper.downloadBitmap(EditPageFakeActivity.contextOf(activity), value);
                }

                Bitmap bm = BitmapHelper.getBitmap(value);
                // A null decode leaves the entry's bitmap unset, so consumers skip that entry.
                if (bm != null) {
                    img.bitmap = bm;
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }

        // The callback is passed in as the first execute argument. A call without it throws here.
        return (ImageListResultsCallback) params[0];

    }

    @Override
    protected final void onPostExecute(ImageListResultsCallback callback) {
        callback.onFinish(EditPageFakeActivity.imageListOf(activity));
    }
}
