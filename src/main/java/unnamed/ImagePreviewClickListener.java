package unnamed;

import android.view.View;

import dy.share.EditPage;
import dy.share.EditPageFakeActivity.ImageInfo;
import dy.share.PicViewer;

/**
 * Opens a PicViewer showing the bound image's bitmap, in the page's context. The bitmap is read at
 * click time, so the viewer shows whatever is stored in it then.
 */
public final class ImagePreviewClickListener implements View.OnClickListener {
    final EditPage page;
    final ImageInfo info;

    public ImagePreviewClickListener(EditPage page, ImageInfo info) {
        this.page = page;
        this.info = info;
    }

    @Override
    public final void onClick(View view) {
        PicViewer picViewer = new PicViewer();
        picViewer.setImageBitmap(info.bitmap);
        picViewer.show(EditPage.contextOf(page), null);
    }
}
