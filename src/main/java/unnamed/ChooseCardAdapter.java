/*
 * Shows the user's bank cards so ChooseCardActivity can offer them for picking. Each row shows the
 * bank name, card type and card number. The row whose index equals the activity's current position
 * gets a visible marker image. Each row's click area is wired to ChooseCardItemClickListener,
 * which returns the tapped index to the caller.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.MyCard;
import dy.dz.ChooseCardActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class ChooseCardAdapter extends ArrayAdapter<MyCard> {
    int layoutId = 2131493006;
    LayoutInflater inflater;
    final ChooseCardActivity activity;
    public ChooseCardAdapter(ChooseCardActivity activity,
                             Context context, List<MyCard> objects) {
        super(context, 2131493006, objects);
        this.activity = activity;
        inflater = activity.getLayoutInflater();
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        MyCard bean = getItem(position);
        View view = null;
        if (convertView != null) {
            view = convertView;
        } else {
            view = inflater.inflate(this.layoutId, parent, false);
        }

        TextView title = ViewHolder.get(view, 2131298665);
        TextView type = ViewHolder.get(view, 2131298635);
        TextView number = ViewHolder.get(view, 2131298491);
        ImageView choose = ViewHolder.get(view, 2131296792);
        RelativeLayout clickArea = ViewHolder.get(view, 2131297565);

        // These three visibilities are set on every bind, not only on inflation, so a recycled row
        // always shows the same section.
        view.findViewById(2131297261).setVisibility(View.VISIBLE);
        view.findViewById(2131297174).setVisibility(View.GONE);
        view.findViewById(2131297260).setVisibility(View.GONE);
        title.setText(bean.bank_name);
        type.setText(bean.card_type);
        number.setText(bean.bank_card);
        // Example: if getPosition returns 2, only row 2 shows the marker; every other row is set
        // GONE explicitly, because a recycled view may still be VISIBLE from an earlier row.
        if (ChooseCardActivity.getPosition(activity) == position) {
            choose.setVisibility(View.VISIBLE);
        } else {
            choose.setVisibility(View.GONE);
        }

        // A new listener is created on each bind so it captures this row's index; a listener left
        // on a recycled view would report the old index.
        clickArea.setOnClickListener(new ChooseCardItemClickListener(this, position));
        return view;
    }

}
