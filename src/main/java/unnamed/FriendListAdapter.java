/*
 * Binds FriendInfo items into list rows for the lucky-money message detail activity, reusing
 * recycled row views and finding child views through ViewHolder. Each row shows one of two cards.
 * Items without a user id get the placeholder card. Other items get a filled card with logo,
 * title, subtitle and date, and a tap starts a chat check. The adapter keeps the activity so rows
 * can reach its image loader, display options and data fetch.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.FriendInfo;
import dy.dz.DzLuckyMoneyMessageDetailActivity;
import dy.util.ViewHolder;
import dy.view.CircleImageView;

import java.util.List;

public final class FriendListAdapter extends ArrayAdapter<FriendInfo> {
    /**
     * Taken from the activity in the constructor and used for every newly inflated row.
     */
    LayoutInflater inflater;

    /**
     * Layout inflated for new rows; it is the same resource passed to the superclass.
     */
    int itemLayoutId = R.layout.child_item_conversation;
    final DzLuckyMoneyMessageDetailActivity activity;

    public FriendListAdapter(
            DzLuckyMoneyMessageDetailActivity activity,
            Context context, List<FriendInfo> objects) {
        super(context, R.layout.child_item_conversation, objects);
        this.activity = activity;
        this.inflater = activity.getLayoutInflater();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        final FriendInfo item = getItem(position);

        // A recycled view still carries the previous item's card visibility and click listener, so
        // both branches below reset all of them.
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(itemLayoutId, parent, false);
        }

        TextView tvTitle = ViewHolder.get(view, R.id.tv_name);
        TextView tvSubtitle = ViewHolder.get(view, R.id.tv_desc);
        TextView tvTime = ViewHolder.get(view, R.id.tv_time);
        CircleImageView cImage = ViewHolder.get(view, R.id.portrait);
        ImageView cImage1 = ViewHolder.get(view, R.id.portrait1);

        // Items without a user id show the placeholder card and trigger a reload
        if (item.user_id==null){
            // Called every time a row without a user id is bound, not once per list.
            DzLuckyMoneyMessageDetailActivity.fetchData(activity);
            // Clearing the listener stops a recycled row from keeping an earlier friend's tap
            // action.
            view.setOnClickListener(null);
            view.findViewById(R.id.card_other).setVisibility(View.GONE);
            view.findViewById(R.id.card_person).setVisibility(View.VISIBLE);
        }else {
            view.findViewById(R.id.card_other).setVisibility(View.VISIBLE);
            view.findViewById(R.id.card_person).setVisibility(View.GONE);
            DzLuckyMoneyMessageDetailActivity.getImageLoader(activity).displayImage(item.logo, cImage,
                    DzLuckyMoneyMessageDetailActivity.getDisplayOptions(activity));
            // The second portrait is always hidden on filled rows.
            cImage1.setVisibility(View.GONE);
            tvTitle.setText(item.title);
            tvSubtitle.setText(item.subtitle);
            tvTime.setText(item.date);
            // A new listener on each bind ties the tap to the item at this position.
            view.setOnClickListener(new FriendItemClickListener(this, item));
        }
        return view;
    }
}
