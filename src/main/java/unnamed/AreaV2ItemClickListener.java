/*
 * Row click listener for IntentAreaActivityV2 that passes the row's text view and the list item at
 * the position fixed at construction to the activity's toggleArea.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import dy.bean.AddressResp;
import dy.job.IntentAreaActivityV2;

public final class AreaV2ItemClickListener
    implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        IntentAreaActivityV2.toggleArea(activity, item, resp.list.get(position));
    }

    final IntentAreaActivityV2 activity;
    final TextView item;
    final int position;
    final AddressResp resp;

    public AreaV2ItemClickListener(IntentAreaActivityV2 activity, int position, TextView item, AddressResp resp)
    {
        this.activity = activity;
        this.position = position;
        this.item = item;
        this.resp = resp;
    }
}
