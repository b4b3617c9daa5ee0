package unnamed;

import android.view.View;
import android.widget.TextView;

import dy.bean.SelectMerchantTypeResp;
import dy.dz.DzSelectedMerchantTypeActivity;

/**
 * Toggles one group of a merchant type. position picks the type in merchantTypeResp.data and
 * groupIndex picks the group within it. Both are looked up at click time in the response captured
 * at construction.
 */
public final class GroupItemClickListener implements View.OnClickListener {

    final DzSelectedMerchantTypeActivity activity;
    final int position;
    final TextView groupView;
    final SelectMerchantTypeResp merchantTypeResp;
    final int groupIndex;
    
    public GroupItemClickListener(final DzSelectedMerchantTypeActivity activity, int position,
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
