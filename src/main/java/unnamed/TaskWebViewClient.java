/*
 * Web view client for the task page. It shows the activity's progress bar when a link is followed
 * and hides it once the page finishes or fails. In both of those end cases it clears the web view
 * cache.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import dy.job.TaskActivity;

public final class TaskWebViewClient extends WebViewClient
{
    final TaskActivity activity;

    public TaskWebViewClient(TaskActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading( WebView view, String url )
    {
        TaskActivity.getProgressBar(activity).setVisibility(View.VISIBLE);

        // Loading the URL in the same view and returning true keeps navigation inside this WebView
        // instead of passing it to another app.
        view.loadUrl(url);
        return true;
    }

    @Override
    public final void onPageFinished(WebView view, String url)
    {
        TaskActivity.getProgressBar(activity).setVisibility(View.GONE);
        TaskActivity.clearWebViewCache(view);
    }

    @Override
    public final void onReceivedError( WebView view, int errorCode,
                                       String description, String failingUrl )
    {
        super.onReceivedError(view, errorCode, description, failingUrl);
        TaskActivity.getProgressBar(activity).setVisibility(View.GONE);
        TaskActivity.clearWebViewCache(view);
    }
}
