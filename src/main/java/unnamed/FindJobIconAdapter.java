/*
 * Adapts a list of icon items into grid cells of the findjob_merchant_category layout, each
 * showing a title and a logo loaded through the fragment's image loader. Every bind attaches a new
 * click listener holding that position's item, so a tap acts on the item the reused view currently
 * shows.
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

import dy.bean.FindJobIconItem;
import dy.fragment.FindJobFragment;
import dy.util.ViewHolder;

import java.util.List;

public final class FindJobIconAdapter extends ArrayAdapter<FindJobIconItem> {
    final FindJobFragment fragment;
    LayoutInflater inflater;
    int layoutResId = R.layout.findjob_merchant_category;

    public FindJobIconAdapter(FindJobFragment findJob,
                              Context context,
                              List list) {
        super(context, R.layout.findjob_merchant_category, list);
        this.fragment = findJob;
        // The inflater comes from the fragment's activity, so the fragment must be attached when
        // the adapter is built.
        this.inflater = this.fragment.getActivity().getLayoutInflater();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        FindJobIconItem item = getItem(position);
        View itemView = convertView;
        if (convertView == null)
            itemView = this.inflater.inflate(this.layoutResId, parent, false);
        TextView nameText = (TextView) ViewHolder.get(itemView, R.id.name);
        ImageView logoImage = (ImageView) ViewHolder.get(itemView, R.id.logo);
        // A null or empty title skips setText, leaving whatever text the layout or a reused view
        // already holds.
        if (!TextUtils.isEmpty(item.title))
            nameText.setText(item.title);
        this.fragment.imageLoader.displayImage(item.logo, logoImage, FindJobFragment.getDefaultImageOptions(this.fragment));
        itemView.setOnClickListener(new FindJobIconClickListener(this,item));
        return itemView;
    }
}
