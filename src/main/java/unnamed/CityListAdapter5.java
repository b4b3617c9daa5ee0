/*
 * Array adapter that shows each CityListItemDetail's city text; CityListHandler3 sets it on the
 * hot-city grid. Unlike AreaListAdapter, it has no click handling of its own.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import dy.bean.CityListItemDetail;
import dy.job.IntentCityActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class CityListAdapter5 extends ArrayAdapter<CityListItemDetail> {

    @Override
    public View getView(int i, View view, ViewGroup parent)
    {
        CityListItemDetail cityListItem;
        cityListItem = getItem(i);
        View convertView = view;
        // Rows passed back in for reuse keep their inflated layout. Only a null view is inflated,
        // with the same layout id that was given to the superclass.
        if (view == null) {
            convertView = inflater.inflate(layoutId, parent, false);
        }
            ((TextView)ViewHolder.get(convertView, 2131298666)).setText(cityListItem.city);
            view = convertView;
            return view;

    }
    int layoutId;
    LayoutInflater inflater;
    final IntentCityActivity activity;

    public CityListAdapter5(IntentCityActivity activity, Context context, List objects )
    {
        super(context, 2131493037, objects);
        this.activity = activity;
        this.layoutId = 2131493037;
        inflater = activity.getLayoutInflater();
    }
}
