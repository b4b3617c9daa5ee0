/*
 * Image loading listener used for the avatar in each evaluation row. It reacts only when loading
 * fails, putting a placeholder drawable into the ImageView given at construction; start,
 * completion and cancellation do nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

final class FallbackImageListener
  implements ImageLoadingListener
{
  final EvaluateListAdapter adapter;
  final ImageView imageView;

  FallbackImageListener(EvaluateListAdapter adapter, ImageView imageView)
  {
    this.adapter = adapter;
    this.imageView = imageView;
  }

  public final void onLoadingCancelled(String imageUri, View view)
  {
  }

  public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
  {
  }

  /**
   * The placeholder goes into the stored view instead of the callback's view argument.
   */
  public final void onLoadingFailed(String imageUri, View view, FailReason failReason)
  {
    this.imageView.setImageResource(R.drawable.pin_image_placeholder);
  }

  public final void onLoadingStarted(String imageUri, View view)
  {
  }
}
