/*
 * Receives a pick from a one-level category list and writes the item's name and id into a field of
 * MerchantInfoActivity chosen by the item's type, then closes the dialog.
 */
package unnamed;

import android.app.Dialog;

import dy.adapter.CategoryAdapter;
import dy.bean.CategoryItemBean;
import dy.dz.MerchantInfoActivity;

public final class CategoryPickEvent implements CategoryAdapter.ItemClickEvent
{
    final MerchantInfoActivity activity;
    final Dialog dialog;
    
    public CategoryPickEvent(final MerchantInfoActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public final void eventType(final CategoryItemBean categoryItemBean) {
        // Type 23 fills the district view. Type 24, which ScaleClickListener gives its items,
        // fills the town view. The tag keeps the item's id next to the displayed name.
        if (categoryItemBean.type == 23) {
            MerchantInfoActivity.getDistrictView(this.activity).setText(categoryItemBean.name);
            MerchantInfoActivity.getDistrictView(this.activity).setTag(categoryItemBean.id);
        }
        else if (categoryItemBean.type == 24) {
            MerchantInfoActivity.getTownView(this.activity).setText(categoryItemBean.name);
            MerchantInfoActivity.getTownView(this.activity).setTag(categoryItemBean.id);
        }
        // Any other type writes nothing but still closes the dialog.
        this.dialog.cancel();
    }
}
