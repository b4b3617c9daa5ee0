/*
 * Array adapter for the district grid of IntentAreaActivity. The same layout resource is given to
 * the superclass and kept in layoutId for its own inflation.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import dy.bean.AddressItem;
import dy.job.IntentAreaActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class AreaListAdapter extends ArrayAdapter<AddressItem> {

    @Override
    public View getView(int i, View view, ViewGroup parent)
    {
        AddressItem cityListItem;
        cityListItem = getItem(i);
        View convertView = view;
        // A recycled row is reused, and a new one is inflated only when none is passed in.
        if (view == null) {
            convertView = inflater.inflate(layoutId, parent, false);
        }
            ((TextView)ViewHolder.get(convertView, 2131298666)).setText(cityListItem.title);
            view = convertView;
            // A new AreaItemClickListener is set on every call, so a recycled row opens the
            // district it now shows, not the one it showed before.
            convertView.setOnClickListener(new AreaItemClickListener(this,cityListItem));
            return view;

    }
    int layoutId;
    LayoutInflater inflater;
    final IntentAreaActivity activity;

    public AreaListAdapter(IntentAreaActivity activity, Context context, List objects )
    {
        super(context, 2131493037, objects);
        this.activity = activity;
        this.layoutId = 2131493037;
        inflater = activity.getLayoutInflater();
    }
}
