/*
 * Web view client for the job page that handles every link itself and never loads it. It decodes
 * the URL into the activity's job id field, then treats it as a share link, a go-to-main command
 * or a position selection. The progress bar is hidden and the view cleared when a page finishes or
 * fails.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import dy.bean.ShareList;
import dy.job.MainActivity;
import dy.job.UrlJobFragmentActivity;

public final class UrlJobWebViewClient extends WebViewClient {
    final UrlJobFragmentActivity activity;

    private UrlJobWebViewClient(UrlJobFragmentActivity activity) {
        this.activity = activity;
    }

    // Entry point used by the owning activity; the byte argument is ignored.
    public UrlJobWebViewClient(UrlJobFragmentActivity activity, byte unused) {
        this(activity);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The decoded URL is stored as the job id first. Only the position= branch replaces it, so
        // other links leave the full decoded URL there.
        UrlJobFragmentActivity.setJobId(this.activity, this.activity.Utf8URLdecode(url));
        if (UrlJobFragmentActivity.getJobId(this.activity).contains("url=")) {
            // Share links are ';'-separated: [1] url, [2] title, [3] text, [4] image, [5] invite id
            String[] urls = UrlJobFragmentActivity.getJobId(this.activity).split(";");
            ShareList shareList = new ShareList();
            shareList.title = urls[2];
            // The invite id is added as a path segment: urls[1]=a/b and urls[5]=7 give
            // a/b/invite_id/7.
            shareList.url = urls[1] + "/invite_id/" + urls[5];
            shareList.content = urls[3] + " " + urls[1] + "/invite_id/" + urls[5] + " ";
            shareList.content_text = urls[3];
            shareList.imgUrl = urls[4];
            UrlJobFragmentActivity.showShareDialog(this.activity, shareList);
        } else if (UrlJobFragmentActivity.getJobId(this.activity).contains("gotomain")) {
            // The progress bar is shown and main is started with from=url_job_activity. In this
            // client, only a page finish or an error hides the bar again.
            UrlJobFragmentActivity.getProgressBar(this.activity).setVisibility(View.VISIBLE);
            Intent intent = new Intent(this.activity, MainActivity.class);
            intent.putExtra("from", "url_job_activity");
            this.activity.startActivity(intent);
        } else if (UrlJobFragmentActivity.getJobId(this.activity).contains("position=")) {
            // Keeps the whole value after "position=", so "...position=12" becomes "12".
            UrlJobFragmentActivity.setJobId(this.activity, UrlJobFragmentActivity.getJobId(this.activity).substring(UrlJobFragmentActivity.getJobId(this.activity).indexOf("position=") + "position=".length()));
        }
        // Returning true without calling loadUrl means the web view never moves to any link tapped
        // here.
        return true;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        UrlJobFragmentActivity.getProgressBar(this.activity).setVisibility(View.GONE);
        UrlJobFragmentActivity.clearWebView(view);
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        UrlJobFragmentActivity.getProgressBar(this.activity).setVisibility(View.GONE);
        UrlJobFragmentActivity.clearWebView(view);
    }
}
