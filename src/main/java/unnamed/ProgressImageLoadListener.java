/*
 * Shows a progress bar while an image loads in EvaluateDetailBig and hides it once loading ends.
 * The bar is made visible when loading starts and hidden on completion or failure.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import dy.job.EvaluateDetailBig;

public final class ProgressImageLoadListener implements ImageLoadingListener
{
  final EvaluateDetailBig detailActivity;
  final ProgressBar progressBar;

  public ProgressImageLoadListener(EvaluateDetailBig detailActivity, ProgressBar progressBar)
  {
    this.detailActivity = detailActivity;
    this.progressBar = progressBar;
  }

  /**
   * A cancelled load does not change the bar, so it stays visible if loading had already started.
   */
  public final void onLoadingCancelled(String imageUri, View view)
  {
  }

  public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
  {
    this.progressBar.setVisibility(View.GONE);
  }

  public final void onLoadingFailed(String imageUri, View view, FailReason failReason)
  {
    this.progressBar.setVisibility(View.GONE);
  }

  public final void onLoadingStarted(String imageUri, View view)
  {
    this.progressBar.setVisibility(View.VISIBLE);
  }
}
