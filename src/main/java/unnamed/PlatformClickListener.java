/*
 * Opens a FollowListPage for the platform stored in the clicked view's tag, with the EditPage
 * registered to receive the result.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;

import dy.share.EditPage;
import dy.share.FollowListPage;

public final class PlatformClickListener implements View.OnClickListener {
    final EditPage page;

    public PlatformClickListener(EditPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        final FollowListPage followListPage = new FollowListPage();
        // The clicked view's tag must hold a Platform, or this cast throws.
        followListPage.setPlatform((Platform) view.getTag());
        followListPage.showForResult(EditPage.activityOf(page), null, page);
    }
}
