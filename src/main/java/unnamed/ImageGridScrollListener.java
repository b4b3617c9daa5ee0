/*
 * Pauses thumbnail loading in the image resizer while the grid flings. Loading resumes when
 * scrolling stops or turns into a touch scroll.
 */
package unnamed;

import android.widget.AbsListView;

import dy.huanxin.ui.ImageGridFragment;
import dy.huanxin.videoutil.Utils;

public final class ImageGridScrollListener implements AbsListView.OnScrollListener {
  final ImageGridFragment imageGridFragment;

  public ImageGridScrollListener(ImageGridFragment imageGridFragment) {
    this.imageGridFragment = imageGridFragment;
  }

  @Override
  public final void onScrollStateChanged(AbsListView view, int scrollState) {
    if (scrollState == SCROLL_STATE_FLING) {
      // The pause applies only when hasHoneycomb() is false. Otherwise a fling leaves loading
      // running.
      if (!Utils.hasHoneycomb()) {
        ImageGridFragment.getImageResizer(imageGridFragment).setPauseWork(true);
      }
    } else {
      // Any state other than a fling resumes work, so a pause never lasts past the fling.
      ImageGridFragment.getImageResizer(imageGridFragment).setPauseWork(false);
    }
  }

  @Override
  public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
  }
}
