/*
 * Sizes the thumbnail grid once its width is known. On the first layout pass with a usable width,
 * it works out how many square cells fit and pushes the cell size to the adapter and the image
 * resizer. It then unregisters itself, so the sizing runs once.
 */
package unnamed;

import android.annotation.TargetApi;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.GridView;
import android.widget.RelativeLayout;

import dy.huanxin.ui.ImageGridFragment;
import dy.huanxin.videoutil.Utils;

public final class ImageGridLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final ImageGridFragment imageGridFragment;

  final GridView gridView;

  public ImageGridLayoutListener(ImageGridFragment imageGridFragment, GridView gridView) {
    this.imageGridFragment = imageGridFragment;
    this.gridView = gridView;
  }

  @TargetApi(16)
  @Override
  public final void onGlobalLayout() {
    // Example: a width of 1080 with thumb size 200 and spacing 10 gives 1080 / 210, floored to 5
    // columns.
    final int numColumns = (int) Math.floor(gridView.getWidth() / (ImageGridFragment.getImageThumbSize(imageGridFragment) + ImageGridFragment.getImageThumbSpacing(imageGridFragment)));
    // A width of zero, as before layout, gives 0 columns. The listener then stays registered and
    // tries again on the next layout.
    if (numColumns > 0) {
      // Each cell gets an equal share minus the spacing, so the example yields 1080 / 5 - 10 = 206
      // pixels.
      final int columnWidth = (gridView.getWidth() / numColumns) - ImageGridFragment.getImageThumbSpacing(imageGridFragment);
      // Set the item height to the same value as the item width
      VideoGridAdapter adapter = ImageGridFragment.getGridAdapter(imageGridFragment);
      // Layout params are rebuilt and the grid reloaded only when the size changed, which avoids a
      // needless notifyDataSetChanged.
      if (columnWidth != adapter.itemHeight) {
        adapter.itemHeight = columnWidth;
        // The height equals the column width, which keeps cells square.
        adapter.itemLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, adapter.itemHeight);
        ImageGridFragment.getImageResizer(adapter.fragment).setImageSize(columnWidth);
        adapter.notifyDataSetChanged();
      }
      // Remove onGlobalLayoutListener
      if (Utils.hasJellyBean()) {
        gridView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      } else {
        gridView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
      }
    }
  }
}
