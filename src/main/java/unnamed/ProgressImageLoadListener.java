package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import dy.job.EvaluateDetailBig;

/**
 * Shows the progress bar while a detail image loads and hides it on completion or failure.
 * Cancellation leaves it as it is.
 */
public final class ProgressImageLoadListener implements ImageLoadingListener
{
  final EvaluateDetailBig detailActivity;
  final ProgressBar progressBar;

  public ProgressImageLoadListener(EvaluateDetailBig paramEvaluateDetailBig, ProgressBar paramProgressBar)
  {
    this.detailActivity = paramEvaluateDetailBig;
    this.progressBar = paramProgressBar;
  }

  public final void onLoadingCancelled(String paramString, View paramView)
  {
  }

  public final void onLoadingComplete(String paramString, View paramView, Bitmap paramBitmap)
  {
    this.progressBar.setVisibility(View.GONE);
  }

  public final void onLoadingFailed(String paramString, View paramView, FailReason paramFailReason)
  {
    this.progressBar.setVisibility(View.GONE);
  }

  public final void onLoadingStarted(String paramString, View paramView)
  {
    this.progressBar.setVisibility(View.VISIBLE);
  }
}
