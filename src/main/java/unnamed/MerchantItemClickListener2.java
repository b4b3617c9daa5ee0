/*
 * Store row click in the merchant list. It flips the row's checked state and recomputes the
 * checked state of the group header whose parentName equals the store's address. It then opens
 * EditMerchantActivity for the store and refreshes the list.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import dy.bean.merchantlist.MerchantsItem;
import dy.dz.EditMerchantActivity;
import dy.dz.RelevanceStoreActivity;

final class MerchantItemClickListener2 implements View.OnClickListener
{
    final MerchantListAdapter2 merchant;
    final MerchantsItem merchantsItem;
    final int position;

    MerchantItemClickListener2(MerchantListAdapter2 merchant, MerchantsItem merchantsItem, int position) {
        this.merchant = merchant;
        this.merchantsItem = merchantsItem;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The flip is written to the list entry at the position captured when the row was bound.
        if (this.merchantsItem.is_checked == 1) {
            RelevanceStoreActivity.getMerchants(this.merchant.activity).get(this.position).is_checked = 0;
        } else {
            RelevanceStoreActivity.getMerchants(this.merchant.activity).get(this.position).is_checked = 1;
        }

        // allChecked stays 1 only if no store with the same non-empty address is left unchecked.
        int allChecked = 1;
        int index = 0;

        // Scans for the first store that shares the clicked address and is still unchecked.
        // Finding one sets allChecked to 0 and falls through, so the body reaches the return in a
        // single pass. Example: stores A and B share address X, A was just checked and B is not,
        // so allChecked becomes 0.
        while(true) {
            if (index < RelevanceStoreActivity.getMerchants(this.merchant.activity).size()) {
                if (TextUtils.isEmpty(RelevanceStoreActivity.getMerchants(this.merchant.activity).get(index).address) || !this.merchantsItem.address.equals(RelevanceStoreActivity.getMerchants(this.merchant.activity).get(index).address) || RelevanceStoreActivity.getMerchants(this.merchant.activity).get(index).is_checked == 1) {
                    ++index;
                    continue;
                }

                allChecked = 0;
            }

            index = 0;

            // Headers match when parentName equals the clicked address. With allChecked 1 the
            // first match is checked and the scan stops; otherwise every match is unchecked.
            for(; index < RelevanceStoreActivity.getMerchants(this.merchant.activity).size(); ++index) {
                if (!TextUtils.isEmpty(RelevanceStoreActivity.getMerchants(this.merchant.activity).get(index).parentName) && this.merchantsItem.address.equals(RelevanceStoreActivity.getMerchants(this.merchant.activity).get(index).parentName)) {
                    if (allChecked != 0) {
                        RelevanceStoreActivity.getMerchants(this.merchant.activity).get(index).is_checked = 1;
                        break;
                    } else {
                        RelevanceStoreActivity.getMerchants(this.merchant.activity).get(index).is_checked = 0;
                    }
                }
            }

            Intent intent = new Intent(this.merchant.activity, EditMerchantActivity.class);
            intent.putExtra("merchant_id", RelevanceStoreActivity.getMerchants(this.merchant.activity).get(this.position).merchant_id);
            this.merchant.activity.startActivity(intent);
            RelevanceStoreActivity.getMerchantAdapter(this.merchant.activity).notifyDataSetChanged();
            return;
        }
    }
}
