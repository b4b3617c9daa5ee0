/*
 * On click, hides the bound view immediately and asks the page to remove the ImageInfo held in the
 * clicked view's tag.
 */
package unnamed;

import android.view.View;

import dy.share.EditPage;
import dy.share.EditPageFakeActivity.ImageInfo;

public final class RemoveImageClickListener implements View.OnClickListener {
    final EditPage page;
    final View view;

    public RemoveImageClickListener(EditPage page, View view) {
        this.page = page;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        // 立刻隐藏视图
        view.setVisibility(View.GONE);
        // 移除图片
        ImageInfo img = (ImageInfo) v.getTag();
        page.removeImage(img);
    }
}
