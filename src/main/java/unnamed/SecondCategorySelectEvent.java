/*
 * Completes a two-level area pick by appending the second-level name to the first, then showing
 * the result and closing the shared dialog.
 */
package unnamed;

import dy.adapter.CategorySecondAdapter;
import dy.bean.CategoryItemBean;
import dy.dz.MerchantInfoActivity;

final class SecondCategorySelectEvent implements CategorySecondAdapter.SecondItemClickEvent
{
    final CategorySelectEvent parent;
    
    SecondCategorySelectEvent(final CategorySelectEvent parent) {
        this.parent = parent;
    }
    
    @Override
    public final void eventType(final CategoryItemBean categoryItemBean) {
        // For example, a first-level "A" and a second-level "B" give "AB". String.valueOf would
        // turn a null address into "null".
        MerchantInfoActivity.setAddress(this.parent.activity, String.valueOf(MerchantInfoActivity.getAddress(this.parent.activity)) + categoryItemBean.name);
        MerchantInfoActivity.getStreetView(this.parent.activity).setText(MerchantInfoActivity.getAddress(this.parent.activity));
        // The dialog is reached through the parent event that built this handler.
        this.parent.dialog.cancel();
    }
}
