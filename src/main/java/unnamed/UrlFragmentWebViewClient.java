/*
 * Web view client for the URL fragment screen that keeps navigation in the same web view, records
 * each followed link as the activity's current URL and toggles the progress bar. The share click
 * listener reads the recorded URL, so links followed here change what gets shared.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import dy.job.UrlFragmentActivity;

public final class UrlFragmentWebViewClient extends WebViewClient {
    final UrlFragmentActivity activity;

    private UrlFragmentWebViewClient(UrlFragmentActivity activity) {
        this.activity = activity;
    }

    // Entry point used by the owning activity; the byte argument is ignored.
    public UrlFragmentWebViewClient(UrlFragmentActivity activity, byte unused) {
        this(activity);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        UrlFragmentActivity.getProgressBar(this.activity).setVisibility(View.VISIBLE);
        // The URL is stored before loading, so a share started while the page loads already sees
        // the new address.
        UrlFragmentActivity.setCurrentUrl(this.activity, url);
        System.out.println("shareUrl==" + UrlFragmentActivity.getCurrentUrl(this.activity));
        view.loadUrl(url);
        return true;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        UrlFragmentActivity.getProgressBar(this.activity).setVisibility(View.GONE);
        UrlFragmentActivity.clearWebView(view);
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // The progress bar is hidden and the view cleared on error just as on finish, so a failed
        // load does not leave the bar showing.
        super.onReceivedError(view, errorCode, description, failingUrl);
        UrlFragmentActivity.getProgressBar(this.activity).setVisibility(View.GONE);
        UrlFragmentActivity.clearWebView(view);
    }
}
