/*
 * Runs the fragment's doRequest again on click, so any BaseRefreshFragment can use it as its retry
 * action.
 */
package unnamed;

import android.view.View;

import dy.fragment.BaseRefreshFragment;

public final class RetryClickListener implements View.OnClickListener {
    final BaseRefreshFragment fragment;

    public RetryClickListener(BaseRefreshFragment baseRefreshFragment) {
        fragment=baseRefreshFragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.doRequest();
    }
}
