/*
 * Gathers the share title, link, text and image held by PostSuccessActivity into a new ShareList
 * and opens the share dialog with it. The platform listeners read the list's fields from there.
 */
package unnamed;

import android.view.View;

import dy.bean.ShareList;
import dy.dz.PostSuccessActivity;

public final class ShareClickListener implements View.OnClickListener {
    final PostSuccessActivity activity;

    public ShareClickListener(PostSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0) {
        ShareList shareList = new ShareList();
        shareList.title = PostSuccessActivity.getShareTitle(this.activity);
        shareList.url = PostSuccessActivity.getShareUrl(this.activity);
        shareList.content_text = PostSuccessActivity.getShareContent(this.activity);
        shareList.imgUrl = PostSuccessActivity.getShareImgUrl(this.activity);
        // content joins title and URL with a space and adds a trailing space; title "T" and url
        // "U" give "T U ".
        shareList.content = PostSuccessActivity.getShareTitle(this.activity) + " " + PostSuccessActivity.getShareUrl(this.activity) + " ";
        PostSuccessActivity.showShareDialog(this.activity, shareList);
    }
}
