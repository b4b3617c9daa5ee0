package dy.job;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dy.view.CommonAdapter;
import dy.view.ViewHolder;

import java.util.List;

import unnamed.AdapterAllCameraClickListener;
import unnamed.AllAdapterItemClickListener;

/**
 * Grid adapter whose items are full paths. The item "0" is the camera tile.
 */
public class EditPhotoSelectActivity$MyAdapterForAll extends CommonAdapter<String>{

    public final EditPhotoSelectActivity activity;
    private Context context;
    
	public EditPhotoSelectActivity$MyAdapterForAll(EditPhotoSelectActivity activity, Context context, List<String> mDatas, int itemLayoutId, String dirPath)
    {
        super(context, mDatas, itemLayoutId);
        this.activity = activity;
        
        this.context = context;
    }

    @Override
    public void convert(ViewHolder helper, final String item)
    {

        if("0".equals(item)){
        	helper.setImageResource(R.id.id_item_image, R.drawable.ic_camera);
        	helper.setImageResource(R.id.id_item_select, R.drawable.picture_unselected);
        	final ImageView mImageView = helper.getView(R.id.id_item_image);
        	ImageView mSelect = helper.getView(R.id.id_item_select);
        	TextView mCamera = helper.getView(R.id.camera);
        	mCamera.setVisibility(View.VISIBLE);
        	activity.imageLoader.displayImage("drawable://" + R.drawable.ic_camera, mImageView);
        	mSelect.setVisibility(View.GONE);
        	mImageView.setOnClickListener(new AdapterAllCameraClickListener(this));
        } else {
             // The marker is reset first because a recycled cell may still show a previous
             // selection.
             helper.setImageResource(R.id.id_item_select, R.drawable.picture_unselected);
             helper.setImageByUrl(R.id.id_item_image, item, activity.imageLoader);
             
             Log.i("aab", "item = " + item);
             final ImageView mImageView = helper.getView(R.id.id_item_image);
             final ImageView mSelect = helper.getView(R.id.id_item_select);
             TextView mCamera = helper.getView(R.id.camera);
             mCamera.setVisibility(View.GONE);
             mSelect.setVisibility(View.VISIBLE);

             // The overlay is cleared before selection is checked, since cells are reused.
             mImageView.setColorFilter(null);
             mImageView.setOnClickListener(new AllAdapterItemClickListener(this, item, mSelect, mImageView));
             // Selection is keyed by the item's full path, the same string stored in
             // mSelectedImage.
             if(activity.mSelectedImage.contains(item)){
             	mSelect.setImageResource(R.drawable.picture_selected);
                 mImageView.setColorFilter(Color.parseColor("#77000000"));
             }
         }
    }
}
