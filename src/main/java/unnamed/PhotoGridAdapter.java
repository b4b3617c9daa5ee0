/*
 * Grid adapter for the photo list. getView reads the activity's busy flag to decide whether
 * selection marks show. It loads remote or local images, draws the "-1" entry as an upload tile,
 * and binds a PhotoSelectClickListener to each cell's select mark.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import dy.bean.UpdatePhoto;
import dy.dz.EditMerchantPhotoActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class PhotoGridAdapter extends ArrayAdapter<UpdatePhoto> {
	final EditMerchantPhotoActivity activity;
	LayoutInflater inflater;
	int layoutResId;
	public PhotoGridAdapter(EditMerchantPhotoActivity activity, Context context, List<UpdatePhoto> objects) {
		super(context, R.layout.item_photo_select, objects);
		this.layoutResId = R.layout.item_photo_select;
		this.activity = activity;
		this.inflater = activity.getLayoutInflater();
	}
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// Recycled cells keep their old state, so every branch below sets visibility and images
		// explicitly.
		UpdatePhoto item = this.getItem(position);
		if(convertView == null) {
			convertView = this.inflater.inflate(this.layoutResId, parent, false);
		}
		ImageView selectView = (ImageView)ViewHolder.get(convertView, R.id.iv_select);
		ImageView photoView = (ImageView)ViewHolder.get(convertView, R.id.iv_photo);
		// In busy (edit) mode, the mark shows whether the item is selected; otherwise the mark is
		// hidden.
		if(EditMerchantPhotoActivity.isBusy(this.activity)) {
			if(item.isSelect) {
				selectView.setImageResource(R.drawable.sct_btn_select_yes);
			} else {
				selectView.setImageResource(R.drawable.sct_btn_select_no);
			}
			selectView.setVisibility(View.VISIBLE);
		} else {
			selectView.setVisibility(View.GONE);
		}
		if(!TextUtils.isEmpty(item.url)) {
			Log.i("aab", "item.url = " + item.url);
			// photos without an id are local files that are not uploaded yet
			if(!TextUtils.isEmpty(item.photo_id)) {
				ImageLoader.getInstance().displayImage(item.url, photoView, EditMerchantPhotoActivity.getImageOptions(this.activity));
			}
			else {
				ImageLoader.getInstance().displayImage("file://" + item.url, photoView, EditMerchantPhotoActivity.getImageOptions(this.activity));
			}
		}
		// The placeholder's icon replaces any image loaded above. In edit mode the whole tile is
		// hidden, so only real photos can be selected.
		if("-1".equals(item.photo_id)) {
			photoView.setImageResource(R.drawable.sct_ic_shangchuantupian);
			selectView.setVisibility(View.GONE);
			if(EditMerchantPhotoActivity.isBusy(this.activity)) {
				photoView.setVisibility(View.GONE);
			} else {
				photoView.setVisibility(View.VISIBLE);
			}
		} else {
			// This reset is needed because a recycled view that last showed the placeholder in
			// edit mode would still be hidden.
			photoView.setVisibility(View.VISIBLE);
		}
		// A new listener is bound on every call, so a recycled select mark always acts on the item
		// now in that cell.
		selectView.setOnClickListener(new PhotoSelectClickListener(this, item, selectView));
		return convertView;
	}
}
