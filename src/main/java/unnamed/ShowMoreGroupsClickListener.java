package unnamed;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import dy.bean.SelectMerchantTypeResp;
import dy.dz.DzSelectedMerchantTypeActivity;

/**
 * Handles the twelfth group slot of a type. The first click makes it an expander, and later clicks
 * make it a normal selectable group.
 */
public final class ShowMoreGroupsClickListener implements View.OnClickListener {

    final DzSelectedMerchantTypeActivity activity;
    final TextView titleView;
    final SelectMerchantTypeResp merchantTypeResp;
    final int typeIndex;
    
    public ShowMoreGroupsClickListener(final DzSelectedMerchantTypeActivity activity, final TextView titleView,
            final SelectMerchantTypeResp merchantTypeResp, int typeIndex) {

        this.activity = activity;
        this.titleView = titleView;
        this.merchantTypeResp = merchantTypeResp;
        this.typeIndex = typeIndex;
    }

    @Override
    public void onClick(View v) {
        
        // An empty title means the groups are still collapsed. Every group view tagged "type-i" is
        // shown, plus the "type~i" row views for i = 12, 16, 20, and so on.
        if (TextUtils.isEmpty(titleView.getText())) {
        	
            for (int i = 0; i < merchantTypeResp.data.get(typeIndex).groups.size(); i++) {
            	DzSelectedMerchantTypeActivity.getCategoryContainer(activity).findViewWithTag(typeIndex + "-" + i).setVisibility(View.VISIBLE);
            	if(i%4 == 0){
            	 if(i/4 >= 3){
                     Log.i("aab", "i + ~ + k = " + typeIndex + "~" + i);
                     DzSelectedMerchantTypeActivity.getCategoryContainer(activity).findViewWithTag(typeIndex + "~" + i).setVisibility(View.VISIBLE);
            	 }
            	}
            }
            // After expanding, this view shows group 11's title, so the next click toggles that
            // group. The type needs at least twelve groups.
            titleView.setText(merchantTypeResp.data.get(typeIndex).groups.get(11).title);
            titleView.setBackgroundResource(2131100158);
        } else {
        	DzSelectedMerchantTypeActivity.toggleSelection(activity, typeIndex, titleView, merchantTypeResp.data.get(typeIndex).groups.get(11));
        }
    }
}
