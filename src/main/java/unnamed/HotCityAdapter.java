/*
 * Binds hot cities into the city picker's grid, one text view per city name, reusing recycled
 * views when the grid provides them.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import dy.bean.CityListItemDetail;
import dy.job.CityActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class HotCityAdapter extends ArrayAdapter<CityListItemDetail> {
    final CityActivity activity;
    LayoutInflater inflater;
    /**
     * The same layout id is passed to the superclass and used for inflation here.
     */
    int layoutId = 2131493037;

    public HotCityAdapter(CityActivity activity, Context context, List<CityListItemDetail> arrayList) {
        super(context, 2131493037, arrayList);
        this.activity = activity;
        this.inflater = activity.getLayoutInflater();
    }

    /**
     * Only the city name is written, and it is written on every call, so a recycled view never
     * keeps another city's name.
     */
    public final View getView(int position, View convertView, ViewGroup parent) {
        CityListItemDetail detail = getItem(position);
        if (convertView == null) {
            convertView = this.inflater.inflate(this.layoutId, parent, false);
        }
        ((TextView) ViewHolder.get(convertView, 2131298666)).setText(detail.city);
        return convertView;
    }
}
