/*
 * Shows or hides the merchant-category section from the fragment's stored response. With no
 * categories, five views (section, loading, error, empty and icon grid) are set GONE; otherwise
 * the icon grid is rendered from the list and the same five views are set VISIBLE. The stored
 * response and its list must be non-null when it runs.
 */
package unnamed;

import android.view.View;

import dy.fragment.FindJobNewFragment;

public final class MerchantCategoryRunnable implements Runnable {
    final FindJobNewFragment fragment;

    public MerchantCategoryRunnable(FindJobNewFragment findJobNewFragment) {
        this.fragment = findJobNewFragment;
    }

    @Override
    public final void run() {
        // Null and empty lists take the same path; e.g. a list of size 0 hides all five views.
        if ((FindJobNewFragment.getFindJobResp(this.fragment).list.merchantCategoryList == null) || (FindJobNewFragment.getFindJobResp(this.fragment).list.merchantCategoryList.size() <= 0)) {
            FindJobNewFragment.getSectionLayout(this.fragment).setVisibility(View.GONE);
            FindJobNewFragment.getLoadingView(this.fragment).setVisibility(View.GONE);
            FindJobNewFragment.getErrorView(this.fragment).setVisibility(View.GONE);
            FindJobNewFragment.getEmptyView(this.fragment).setVisibility(View.GONE);
            FindJobNewFragment.getIconGrid(this.fragment).setVisibility(View.GONE);
            return;
        }
        // Rendering comes before the views are made visible, so the grid is filled when it
        // appears.
        FindJobNewFragment.renderIconGrid(this.fragment, FindJobNewFragment.getFindJobResp(this.fragment).list.merchantCategoryList);
        FindJobNewFragment.getSectionLayout(this.fragment).setVisibility(View.VISIBLE);
        FindJobNewFragment.getLoadingView(this.fragment).setVisibility(View.VISIBLE);
        FindJobNewFragment.getErrorView(this.fragment).setVisibility(View.VISIBLE);
        FindJobNewFragment.getEmptyView(this.fragment).setVisibility(View.VISIBLE);
        FindJobNewFragment.getIconGrid(this.fragment).setVisibility(View.VISIBLE);
    }
}
