/*
 * Toggles the checked state of a whole group of branches when one entry is clicked. The clicked
 * detail's is_checked decides the direction. Every branch in the activity's shared list whose city
 * or parentName equals the clicked detail's parentName is set to the opposite value. The
 * activity's branch adapter is then told to redraw.
 */
package unnamed;

import android.view.View;

import dy.bean.branch.MerchantBranchDetail;
import dy.dz.SimpleReruitActivity;

final class BranchCheckClickListener implements View.OnClickListener
{
    final MerchantBranchAdapter adapter;
    final MerchantBranchDetail detail;

    BranchCheckClickListener(MerchantBranchAdapter merchantBranchAdapter, MerchantBranchDetail merchantBranchDetail)
    {
        adapter = merchantBranchAdapter;
        detail = merchantBranchDetail;
    }

    @Override
    public final void onClick(View view)
    {
        // A checked entry (1) clears the group, and any other value checks it. Example: clicking a
        // checked entry with parentName "A" sets is_checked to 0 on every listed branch whose city
        // or parentName is "A".
        if(detail.is_checked == 1)
        {
            for(int i = 0; i < SimpleReruitActivity.getBranches(adapter.activity).size(); i++)
                if(detail.parentName.equals(SimpleReruitActivity.getBranches(adapter.activity).get(i).city) || detail.parentName.equals(SimpleReruitActivity.getBranches(adapter.activity).get(i).parentName))
                    SimpleReruitActivity.getBranches(adapter.activity).get(i).is_checked = 0;

        } else
        {
            for(int j = 0; j < SimpleReruitActivity.getBranches(adapter.activity).size(); j++)
                if(detail.parentName.equals(SimpleReruitActivity.getBranches(adapter.activity).get(j).city) || detail.parentName.equals(SimpleReruitActivity.getBranches(adapter.activity).get(j).parentName))
                    SimpleReruitActivity.getBranches(adapter.activity).get(j).is_checked = 1;

        }
        // Only bean fields were changed above, so without this call the list keeps drawing the old
        // check marks.
        SimpleReruitActivity.getBranchAdapter(adapter.activity).notifyDataSetChanged();
    }
}
