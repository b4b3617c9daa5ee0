/*
 * Fills two parts of the fragment from its current job data when run: first the icon grid from the
 * merchant category list, then the nearby-merchants section from the whole response.
 */
package unnamed;

import dy.fragment.FindJobFragment;

public final class CategoryLoadRunnable implements Runnable {
    final FindJobFragment fragment;

    public CategoryLoadRunnable(FindJobFragment findJobFragment) {
        fragment = findJobFragment;
    }

    @Override
    public final void run() {
        FindJobFragment.renderIconGrid(fragment, FindJobFragment.getJobData(fragment).list.merchantCategoryList);
        FindJobFragment.renderNearMerchants(fragment, FindJobFragment.getJobData(fragment));
    }
}
