package unnamed;

import android.view.View;
import android.widget.TextView;

import dy.bean.SelectMerchantTypeResp;
import dy.dz.DzSelectedMerchantTypeActivity;

/**
 * Toggles a single group. position indexes merchantTypeResp.data and groupIndex indexes that
 * type's groups, both read on each click from the response held since construction.
 */
public final class CollapsibleGroupItemClickListener implements View.OnClickListener {

    final DzSelectedMerchantTypeActivity activity;
    final int position;
    final TextView groupView;
    final SelectMerchantTypeResp merchantTypeResp;
    final int groupIndex;
    
    public CollapsibleGroupItemClickListener(final DzSelectedMerchantTypeActivity activity, int position,
            final TextView groupView, final SelectMerchantTypeResp merchantTypeResp, int groupIndex) {

        this.activity = activity;
        this.position = position;
        this.groupView = groupView;
        this.merchantTypeResp = merchantTypeResp;
        this.groupIndex =  groupIndex;
    }

    @Override
    public void onClick(View v) {
    	DzSelectedMerchantTypeActivity.toggleSelection(activity, position, groupView, merchantTypeResp.data.get(position).groups.get(groupIndex));
    }

}
