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

import unnamed.AdapterCameraClickListener;
import unnamed.AdapterItemClickListener;

/**
 * Grid adapter whose items are file names relative to dirPath. The item "0" is the camera tile.
 */
public class EditPhotoSelectActivity$MyAdapter extends CommonAdapter<String>{

    public final EditPhotoSelectActivity activity;
    private String dirPath;
    private Context context;
    
	public EditPhotoSelectActivity$MyAdapter(EditPhotoSelectActivity activity, Context context, List<String> mDatas, int itemLayoutId, String dirPath)
    {
        super(context, mDatas, itemLayoutId);
        this.activity = activity;
        
        this.dirPath = dirPath;
        this.context = context;
    }

    @Override
    public void convert(ViewHolder helper, final String item)
    {
    
        // The camera tile hides the selection marker and opens the camera instead of toggling
        // selection.
        if("0".equals(item)){
        	helper.setImageResource(R.id.id_item_image, R.drawable.ic_camera);
        	helper.setImageResource(R.id.id_item_select, R.drawable.picture_unselected);
        	final ImageView mImageView = helper.getView(R.id.id_item_image);
        	ImageView mSelect = helper.getView(R.id.id_item_select);
        	TextView mCamera = helper.getView(R.id.camera);
        	mCamera.setVisibility(View.VISIBLE);
        	mSelect.setVisibility(View.GONE);
        	mImageView.setOnClickListener(new AdapterCameraClickListener(this));
        } else {
        	
        	
        	 final String str = item;
             // 设置no_pic
             helper.setImageResource(R.id.id_item_image, R.drawable.pictures_no);
             helper.setImageResource(R.id.id_item_select, R.drawable.picture_unselected);
             // 设置图片
             helper.setImageByUrl(R.id.id_item_image, dirPath + "/" + str, activity.imageLoader);
             
             Log.i("aab", "mDirPath = "+ dirPath);
             final ImageView mImageView = helper.getView(R.id.id_item_image);
             final ImageView mSelect = helper.getView(R.id.id_item_select);
             TextView mCamera = helper.getView(R.id.camera);
             mCamera.setVisibility(View.GONE);
             mSelect.setVisibility(View.VISIBLE);

             // Views are recycled, so the overlay is cleared before selection is checked again.
             mImageView.setColorFilter(null);
             mImageView.setOnClickListener(new AdapterItemClickListener(this, str, mSelect, mImageView));
             // Selection is stored by full path dirPath + "/" + name. Selected cells get a dark
             // overlay with alpha 0x77.
             if(activity.mSelectedImage.contains(dirPath + "/" + str)){
             	mSelect.setImageResource(R.drawable.picture_selected);
                 mImageView.setColorFilter(Color.parseColor("#77000000"));
             }
         }
    }
    
    public static String getDirPath(EditPhotoSelectActivity$MyAdapter adapter){
    	return adapter.dirPath;
    }
	
    
}
