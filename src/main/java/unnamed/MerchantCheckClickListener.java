/*
 * Toggles the checked flag of one merchant in the recruit relevance store screen's merchant list
 * and will not let the last checked merchant be cleared.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import dy.bean.merchantlist.MerchantsItem;
import dy.dz.RecruitRelevanceStoreActivity;

final class MerchantCheckClickListener
    implements View.OnClickListener
{

    MerchantCheckClickListener(MerchantListAdapter adapter, MerchantsItem item, int position)
    {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    public final void onClick(View view)
    {
        // The flag is read from the bound item but written through the activity's merchant list at
        // the same position.
        if (item.isChecked)
        {
            RecruitRelevanceStoreActivity.getMerchants(adapter.activity).get(position).isChecked = false;
        } else
        {
            RecruitRelevanceStoreActivity.getMerchants(adapter.activity).get(position).isChecked = true;
        }
        // The count is read after the toggle. With two merchants checked, clearing one leaves 1,
        // so the list redraws. With one checked, clearing it leaves 0, so the else branch runs.
        if (RecruitRelevanceStoreActivity.getSelectedCount(adapter.activity) > 0)
        {
            RecruitRelevanceStoreActivity.getMerchantAdapter(adapter.activity).notifyDataSetChanged();
            return;
        } else
        {
            // at least one store has to stay selected
            Toast.makeText(adapter.activity, "\u8BF7\u81F3\u5C11\u5173\u8054\u4E00\u4E2A\u95E8\u5E97", Toast.LENGTH_SHORT).show();
            // The entry is set checked again and the confirm button label is set to show a count
            // of one. The list is not redrawn in this branch.
            RecruitRelevanceStoreActivity.getMerchants(adapter.activity).get(position).isChecked = true;
            RecruitRelevanceStoreActivity.getConfirmButton(adapter.activity).setText("\u786E\u5B9A(1)");
            return;
        }
    }

    final MerchantListAdapter adapter;
    final MerchantsItem item;
    final int position;
}
