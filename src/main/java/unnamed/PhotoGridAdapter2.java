/*
 * Binds each UpdatePhoto in the activity's list to a grid cell. It shows a check icon in edit mode
 * and loads remote or local images through the shared ImageLoader. It draws the "-1" placeholder
 * as the add-photo cell. Edit mode is read from MerchantPhotoActivity on every bind, so a
 * notifyDataSetChanged after the flag changes redraws every cell in the new mode. Each bind
 * attaches a fresh PhotoSelectToggleListener, so taps on a recycled cell act on the photo it shows
 * now.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import dy.bean.UpdatePhoto;
import dy.dz.MerchantPhotoActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class PhotoGridAdapter2 extends ArrayAdapter<UpdatePhoto>
{
    LayoutInflater inflater;
    int layoutId = R.layout.item_photo_grid;
    final MerchantPhotoActivity activity;
    
    public PhotoGridAdapter2(final MerchantPhotoActivity activity, final Context context, final List<UpdatePhoto> list) {
        super(context, R.layout.item_photo_grid, list);
        this.activity = activity;
        this.inflater = activity.getLayoutInflater();
    }
    
    @Override
    public final View getView(final int position, View convertView, final ViewGroup parent) {
        final UpdatePhoto updatePhoto = this.getItem(position);
        // A new cell is inflated only when none is given to recycle; recycled cells keep their old
        // state, so every visibility below is set again.
        if (convertView == null) {
            convertView = this.inflater.inflate(this.layoutId, parent, false);
        }
        final ImageView selectView = (ImageView)ViewHolder.get(convertView, R.id.photo_delete_icon);
        final ImageView photoView = (ImageView)ViewHolder.get(convertView, R.id.photo_image);
        // Outside edit mode the check icon is hidden, whatever isSelect holds.
        if (MerchantPhotoActivity.isEditMode(this.activity)) {
            if (updatePhoto.isSelect) {
                selectView.setImageResource(R.drawable.photo_selected);
            }
            else {
                selectView.setImageResource(R.drawable.photo_unselected);
            }
            selectView.setVisibility(View.VISIBLE);
        }
        else {
            selectView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(updatePhoto.logo)) {
            // Photos without an id are local files
            if (!TextUtils.isEmpty(updatePhoto.photo_id)) {
                ImageLoader.getInstance().displayImage(updatePhoto.logo, photoView, MerchantPhotoActivity.getImageOptions(this.activity));
            }
            else {
                ImageLoader.getInstance().displayImage("file://" + updatePhoto.logo, photoView, MerchantPhotoActivity.getImageOptions(this.activity));
            }
        }
        // The placeholder check runs after the image load so its drawable replaces whatever was
        // loaded. In edit mode the whole add cell is hidden so it cannot be chosen.
        if ("-1".equals(updatePhoto.photo_id)) {
            photoView.setImageResource(R.drawable.photo_add_placeholder);
            selectView.setVisibility(View.GONE);
            if (MerchantPhotoActivity.isEditMode(this.activity)) {
                photoView.setVisibility(View.GONE);
            }
            else {
                photoView.setVisibility(View.VISIBLE);
            }
        }
        else {
            photoView.setVisibility(View.VISIBLE);
        }
        // The listener is rebuilt on each bind because recycling would otherwise leave it pointing
        // at an earlier photo.
        selectView.setOnClickListener(new PhotoSelectToggleListener(this, updatePhoto, selectView));
        return convertView;
    }
}
