/*
 * Main-thread handler that shows the avatar bitmap held by MyFragment in the fragment's avatar
 * view, scaled with center crop.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import dy.fragment.MyFragment;

public final class AvatarHandler extends Handler {
  final MyFragment mf;

  public AvatarHandler(MyFragment mf0) {
    mf = mf0;
  }

  @Override
  public final void handleMessage(Message msg) {
    // The message content is ignored; the bitmap is read from the fragment when the message
    // arrives.
    MyFragment.getAvatarView(mf).setScaleType(ImageView.ScaleType.CENTER_CROP);
    MyFragment.getAvatarView(mf).setImageBitmap(MyFragment.getAvatarBitmap(mf));
  }
}
