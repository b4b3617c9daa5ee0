/*
 * Backs a list of ad images for the RecruitPreviewActivity screen. Each row loads its item's logo
 * through the activity's image loader and display options. Each row also gets a click listener
 * that carries the row position, so a tap opens the big-photo viewer at that image.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import dy.bean.AdimageListItem;
import dy.dz.RecruitPreviewActivity;

import java.util.List;

public final class AdImageAdapter extends BaseAdapter {
    final RecruitPreviewActivity activity;
    LayoutInflater inflater;
    List<AdimageListItem> items;

    public AdImageAdapter(RecruitPreviewActivity activity, List<AdimageListItem> items) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a null convertView is inflated; a recycled view is reused as it is, so the lookup,
        // image load and listener below run on every bind.
        if (convertView == null) {
            convertView = inflater.inflate(2131493235, null);
        }
        ImageView ad_image = (ImageView) convertView.findViewById(R.id.ad_image);
        // The logo is loaded again on every bind, so a recycled row does not keep the previous
        // item's image.
        RecruitPreviewActivity.getImageLoader(activity).displayImage(items.get(position).logo, ad_image, RecruitPreviewActivity.getImageOptions(activity));
        // A new listener is set on every bind, so the captured position matches the current row
        // and not the one the recycled view last showed.
        convertView.setOnClickListener(new AdImageClickListener(this, position));
        return convertView;
    }
}
