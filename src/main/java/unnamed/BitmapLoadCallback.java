package unnamed;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import dy.album.BitmapCache;
import dy.job.EvaluateActivity;

public final class BitmapLoadCallback implements BitmapCache.ImageCallback
{
  final EvaluateActivity activity;

  public BitmapLoadCallback(EvaluateActivity paramEvaluateActivity)
  {
    this.activity = paramEvaluateActivity;
  }

  /**
   * A null view or bitmap is logged and dropped. The bitmap is shown only when the first extra
   * argument, cast to String, is non-null.
   */
  public final void imageLoad(ImageView paramImageView, Bitmap paramBitmap, Object... paramArrayOfObject)
  {
    if ((paramImageView == null) || (paramBitmap == null))
    {
      Log.e("aab", "callback, bmp null");
      return;
    }
    String str = (String)paramArrayOfObject[0];
    if (str != null)
    {
      paramImageView.setImageBitmap(paramBitmap);
      return;
    }
    Log.e("aab", "callback, bmp not match");
  }
}
