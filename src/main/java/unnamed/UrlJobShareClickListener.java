/*
 * Builds a share list from the loaded job detail's share fields and opens the share dialog. If no
 * detail is loaded yet, it asks the activity to reload the detail and shows a toast instead.
 */
package unnamed;

import android.view.View;

import dy.bean.ShareList;
import dy.job.UrlJobFragmentActivity;
import dy.util.MentionUtil;

public final class UrlJobShareClickListener implements View.OnClickListener {
    final UrlJobFragmentActivity activity;

    public UrlJobShareClickListener(UrlJobFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (UrlJobFragmentActivity.getJobDetail(this.activity) == null) {
            UrlJobFragmentActivity.reloadJobDetails(this.activity);
            MentionUtil.showToast(this.activity, "网络异常，稍后重试");
            return;
        }
        ShareList shareList = new ShareList();
        shareList.title = UrlJobFragmentActivity.getJobDetail(this.activity).share_title;
        shareList.url = UrlJobFragmentActivity.getJobDetail(this.activity).share_url;
        shareList.content_text = UrlJobFragmentActivity.getJobDetail(this.activity).share_content;
        shareList.imgUrl = UrlJobFragmentActivity.getJobDetail(this.activity).share_image_url;
        // content joins share_content, a space, share_url and a trailing space, the same text,
        // space, URL, space layout the page share links use.
        shareList.content = UrlJobFragmentActivity.getJobDetail(this.activity).share_content + " " + UrlJobFragmentActivity.getJobDetail(this.activity).share_url + " ";
        UrlJobFragmentActivity.showShareDialog(this.activity, shareList);
    }
}
