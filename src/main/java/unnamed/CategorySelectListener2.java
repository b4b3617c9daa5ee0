/*
 * Reacts to a category pick from CategorySelectAdapter: the bean's id is stored as the order type
 * and its name as the nearby label, and then the filters are reset.
 */
package unnamed;

import dy.adapter.CategorySelectAdapter;
import dy.bean.CategoryBean;
import dy.job.MerchantListActivity;

public final class CategorySelectListener2 implements CategorySelectAdapter.ItemClickEvent {
    final MerchantListActivity activity;

    public CategorySelectListener2(MerchantListActivity activity) {
        this.activity = activity;
    }

    public final void eventType(CategoryBean bean) {
        MerchantListActivity.setOrderType(this.activity, bean.id);
        MerchantListActivity.setNearbyLabel(this.activity, bean.name);
        MerchantListActivity.resetFiltersStatic(this.activity);
    }
}
