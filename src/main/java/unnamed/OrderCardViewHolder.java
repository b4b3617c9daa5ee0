/*
 * Caches the logo image view and the two text views of one order card. The lookup runs once per
 * inflated view, so binding does not search the layout again.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class OrderCardViewHolder extends RecyclerView.ViewHolder
{
    ImageView logoView;
    TextView trueNameView;
    TextView distView;

    OrderCardViewHolder(View view)
    {
        super(view);
        logoView = (ImageView)view.findViewById(2131296839);
        trueNameView = (TextView)view.findViewById(2131298474);
        distView = (TextView)view.findViewById(2131298635);
    }
}
