/*
 * Binds SearchPosition items to rows for SearchJobActivity. Each row shows the position name,
 * reuses a recycled view when one is given, and gets a SearchPositionClickListener that opens or
 * returns that position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import dy.bean.SearchPosition;
import dy.job.SearchJobActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class SearchPositionAdapter2 extends ArrayAdapter<SearchPosition> {
    final SearchJobActivity activity;
    private LayoutInflater inflater;
    private int layoutId = R.layout.ry_item_search_position;

    public SearchPositionAdapter2(final SearchJobActivity activity, Context context, List<SearchPosition> objects) {
        super(context, R.layout.ry_item_search_position, objects);
        this.activity = activity;
        inflater = activity.getLayoutInflater();
    }

    @Override
    public final View getView(final int position, View convertView, final ViewGroup parent) {
        SearchPosition positionItem = getItem(position);
        // A row is inflated only when no recycled view is passed in. Passing the parent with
        // attachToRoot false gives the row the parent's layout params without adding it to the
        // parent twice.
        if (convertView == null) {
            convertView = inflater.inflate(layoutId, parent, false);
        }

        convertView.findViewById(R.id.layout_recent_search).setVisibility(View.VISIBLE);

        TextView textView = ViewHolder.get(convertView, R.id.list_item_title);
        ViewHolder.get(convertView, 2131298242);
        textView.setText(positionItem.position_name);
        // A new listener on every bind ties a recycled row to the item it shows now, not to the
        // one it showed before.
        convertView.setOnClickListener(new SearchPositionClickListener(this, positionItem));
        return convertView;
    }
}
