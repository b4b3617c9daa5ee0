/*
 * Callback for BitmapCache that puts a loaded bitmap into its ImageView on the EvaluateActivity
 * screen, or logs under tag "aab" when it cannot.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import dy.album.BitmapCache;
import dy.job.EvaluateActivity;

public final class BitmapLoadCallback implements BitmapCache.ImageCallback
{
  final EvaluateActivity activity;

  public BitmapLoadCallback(EvaluateActivity activity)
  {
    this.activity = activity;
  }

  public final void imageLoad(ImageView imageView, Bitmap bitmap, Object... params)
  {
    // If either the view or the bitmap is null, the callback logs and returns without touching the
    // view.
    if ((imageView == null) || (bitmap == null))
    {
      Log.e("aab", "callback, bmp null");
      return;
    }
    // The first extra argument is cast to String as the image path; only a non-null path lets the
    // bitmap be set.
    String path = (String)params[0];
    if (path != null)
    {
      imageView.setImageBitmap(bitmap);
      return;
    }
    Log.e("aab", "callback, bmp not match");
  }
}
