/*
 * List adapter that renders each LikePersonData row for an ILikePersonActivity. Rows are recycled
 * through convertView, and child views are looked up with ViewHolder.get. An item without an id
 * shows the default layout instead of the normal one and asks the activity to reload its like
 * list. Every row gets the name, position title, avatar image and a PersonClickListener bound to
 * its item.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.LikePersonData;
import dy.dz.ILikePersonActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class ILikePersonAdapter extends ArrayAdapter<LikePersonData> {

    final ILikePersonActivity activity;
    LayoutInflater inflater;
    /**
     * The layout inflated for new rows; the same resource id is also passed to the ArrayAdapter
     * constructor.
     */
    int itemLayoutRes = R.layout.list_item_mine_like_person;

    public ILikePersonAdapter(ILikePersonActivity activity, Context context, List<LikePersonData> objects) {
        super(context, R.layout.list_item_mine_like_person, objects);
        this.activity = activity;
        inflater = activity.getLayoutInflater();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        final LikePersonData item = this.getItem(position);

        // Inflating with attachToRoot false lets the list attach the row itself while still using
        // the parent's layout params.
        if (convertView == null) {
            convertView = inflater.inflate(itemLayoutRes, parent, false);
        }

        TextView nameTip = ViewHolder.get(convertView, R.id.name);
        TextView likePositionTip = ViewHolder.get(convertView, R.id.like_position);
        ImageView avatar = ViewHolder.get(convertView, R.id.avatar);

        // Both visibilities are set on every bind because a recycled row may still show the other
        // state.
        if (TextUtils.isEmpty(item.id)) {
            convertView.findViewById(R.id.layout_person_default).setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.layout_person_normal).setVisibility(View.GONE);
            // This runs inside getView, so each bind of a row without an id calls reloadLikeList
            // again.
            ILikePersonActivity.reloadLikeList(activity);
        } else {
            convertView.findViewById(R.id.layout_person_default).setVisibility(View.GONE);
            convertView.findViewById(R.id.layout_person_normal).setVisibility(View.VISIBLE);
        }

        nameTip.setText(item.true_name);
        likePositionTip.setText(item.position_title);
        ILikePersonActivity.getImageLoader(activity).displayImage(item.logo, avatar, ILikePersonActivity.getImageOptions(activity));

        convertView.setOnClickListener(new PersonClickListener(this, item));
        return convertView;
    }
}
