/*
 * Web view client for the FM fragment screen that keeps every followed link inside the same web
 * view and drives the activity's progress bar. The bar is shown when a link is followed and hidden
 * when a page finishes or fails. After a finish or an error, the view is passed to the activity's
 * clearWebView helper.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import dy.job.UrlFMFragmentActivity;

public final class UrlFMWebViewClient extends WebViewClient {
    final UrlFMFragmentActivity activity;

    private UrlFMWebViewClient(UrlFMFragmentActivity activity) {
        this.activity = activity;
    }

    // Entry point used by the owning activity; the byte argument is ignored.
    public UrlFMWebViewClient(UrlFMFragmentActivity activity, byte unused) {
        this(activity);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        UrlFMFragmentActivity.getProgressBar(this.activity).setVisibility(View.VISIBLE);
        view.loadUrl(url);
        // Returning true tells the web view the load was handled here, since loadUrl was already
        // called on the same view.
        return true;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        UrlFMFragmentActivity.getProgressBar(this.activity).setVisibility(View.GONE);
        UrlFMFragmentActivity.clearWebView(view);
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        UrlFMFragmentActivity.getProgressBar(this.activity).setVisibility(View.GONE);
        UrlFMFragmentActivity.clearWebView(view);
    }
}
