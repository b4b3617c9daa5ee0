/*
 * Holds one order row's logo, name and distance views, looked up once when the row is inflated so
 * binding does not search the layout again. The adapter writes into these package-private fields.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class LuckyMoneyViewHolder extends RecyclerView.ViewHolder {

    ImageView logoView;
    TextView nameView;
    TextView distanceView;

    LuckyMoneyViewHolder(View itemView) {
        super(itemView);
        this.logoView = ((ImageView) itemView.findViewById(R.id.house_marker_luckymoney_logo));
        this.nameView = ((TextView) itemView.findViewById(R.id.house_marker_luckymoney_name));
        this.distanceView = ((TextView) itemView.findViewById(R.id.house_marker_luckymoney_dist));
    }
}
