/*
 * Header row click in the merchant list: checks or unchecks every entry that belongs to the
 * header's name as a group, then refreshes the list. An entry belongs when its city or parentName
 * equals the header's parentName, so the header itself is included and its own is_checked flips
 * with the group.
 */
package unnamed;

import android.view.View;

import dy.bean.merchantlist.MerchantsItem;
import dy.dz.RelevanceStoreActivity;

final class ToggleCityGroupListener implements View.OnClickListener
{
    final MerchantListAdapter2 merchantListAdapter2;
    final MerchantsItem merchantsItem5;
    
    ToggleCityGroupListener(MerchantListAdapter2 merchantListAdapter2, MerchantsItem merchantsItem) {
        this.merchantListAdapter2 = merchantListAdapter2;
        this.merchantsItem5 = merchantsItem;
    }
    
    @Override
    public final void onClick(View view) {
        int index;
        // A checked header clears the group and an unchecked one sets it. For example, header
        // "City A" with is_checked 1 sets 0 on itself and on each store whose city is "City A".
        if (this.merchantsItem5.is_checked == 1) {
            index = 0;
            
            while (true) {
                if (index >= RelevanceStoreActivity.getMerchants(this.merchantListAdapter2.activity).size()) {
                    break;
                }
                
                // The header's parentName must be non-null here, since equals is called on it;
                // list entries may have a null city or parentName.
                if (this.merchantsItem5.parentName.equals(RelevanceStoreActivity.getMerchants(this.merchantListAdapter2.activity).get(index).city) || this.merchantsItem5.parentName.equals(RelevanceStoreActivity.getMerchants(this.merchantListAdapter2.activity).get(index).parentName)) {
                    RelevanceStoreActivity.getMerchants(this.merchantListAdapter2.activity).get(index).is_checked = 0;
                }
                
                ++index;
            }
        } else {
            index = 0;
            
            while (true) {
                if (index >= RelevanceStoreActivity.getMerchants(this.merchantListAdapter2.activity).size()) {
                    break;
                }
                
                if (this.merchantsItem5.parentName.equals(RelevanceStoreActivity.getMerchants(this.merchantListAdapter2.activity).get(index).city) || this.merchantsItem5.parentName.equals(RelevanceStoreActivity.getMerchants(this.merchantListAdapter2.activity).get(index).parentName)) {
                    RelevanceStoreActivity.getMerchants(this.merchantListAdapter2.activity).get(index).is_checked = 1;
                }
                
                ++index;
            }
        }
        
        RelevanceStoreActivity.getMerchantAdapter(this.merchantListAdapter2.activity).notifyDataSetChanged();
    }
}
