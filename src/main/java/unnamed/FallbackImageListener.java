package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Replaces the stored image view's content with a fixed drawable when loading fails. Start,
 * completion and cancel leave the view untouched.
 */
final class FallbackImageListener
  implements ImageLoadingListener
{
  final EvaluateListAdapter adapter;
  final ImageView imageView;

  FallbackImageListener(EvaluateListAdapter paramEvaluateListAdapter, ImageView paramImageView)
  {
    this.adapter = paramEvaluateListAdapter;
    this.imageView = paramImageView;
  }

  public final void onLoadingCancelled(String paramString, View paramView)
  {
  }

  public final void onLoadingComplete(String paramString, View paramView, Bitmap paramBitmap)
  {
  }

  public final void onLoadingFailed(String paramString, View paramView, FailReason paramFailReason)
  {
    this.imageView.setImageResource(2131230951);
  }

  public final void onLoadingStarted(String paramString, View paramView)
  {
  }
}
