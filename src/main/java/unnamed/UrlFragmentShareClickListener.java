/*
 * Builds a share list from the URL fragment page's title and current URL, then opens the
 * activity's share dialog with it; the platform listeners later read this list.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.ShareList;
import dy.job.UrlFragmentActivity;

public final class UrlFragmentShareClickListener implements View.OnClickListener {
    final UrlFragmentActivity activity;

    public UrlFragmentShareClickListener(UrlFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ShareList shareList = new ShareList();
        shareList.title = UrlFragmentActivity.getPageTitle(this.activity);
        // Article pages share the current URL as it is. Any other type, including a null type,
        // gets /type/share appended, so a/b becomes a/b/type/share.
        if (TextUtils.equals("article", UrlFragmentActivity.getPageType(this.activity))) {
            shareList.url = UrlFragmentActivity.getCurrentUrl(this.activity);
        } else {
            shareList.url = UrlFragmentActivity.getCurrentUrl(this.activity) + "/type/share";
        }
        shareList.content_text = UrlFragmentActivity.getPageTitle(this.activity);
        shareList.imgUrl = "http://img.jobapp.example/img/main/Service/jp.png";
        // content is the title, a space, the current URL without the suffix, and a trailing space.
        shareList.content = UrlFragmentActivity.getPageTitle(this.activity) + " " + UrlFragmentActivity.getCurrentUrl(this.activity) + " ";
        UrlFragmentActivity.showShareDialog(this.activity, shareList);
    }
}
