/*
 * Receives the loaded image list and adds a layout to the page's "imagesLinearLayout" for each
 * entry that has a bitmap. Entries without a bitmap are skipped, and a null list is ignored.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import dy.share.EditPage;
import dy.share.EditPageFakeActivity.ImageInfo;
import dy.share.EditPageFakeActivity.ImageListResultsCallback;

import java.util.ArrayList;

public final class ImagesFinishedListener implements ImageListResultsCallback {
    final EditPage page;

    public ImagesFinishedListener(EditPage page) {
        this.page = page;
    }

    @Override
    public final void onFinish(ArrayList<ImageInfo> imageList) {
        if (imageList == null) {
            return;
        }

        // The view is looked up by resource name, and the cast requires it to be a LinearLayout.
        LinearLayout imagesLinearLayout = (LinearLayout) page.findViewByResName("imagesLinearLayout");
        for (ImageInfo img : imageList) {
            if (img.bitmap != null) {
                // Only entries with a bitmap reach this point. Each one gets its own wrapper
                // layout built by the page.
                View imgLayWrap = EditPage.createImageLayout(page, img);
                imagesLinearLayout.addView(imgLayWrap);
            }
        }
    }
}
