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

import unnamed.PhotoCameraClickListener;
import unnamed.PhotoItemClickListener;

public class PhotoSelectActivity$MyAdapter extends CommonAdapter<String> {

    private Context context;
    private String dirPath;
    public final PhotoSelectActivity activity;

    public PhotoSelectActivity$MyAdapter(PhotoSelectActivity activity, Context context, List<String> mDatas, int itemLayoutId, String dirPath) {
        super(context, mDatas, itemLayoutId);
        this.activity = activity;
        this.dirPath = dirPath;
        this.context = context;
    }

    @Override
    public void convert(final ViewHolder holder, String item) {
        if ("0".equals(item)) {
            holder.setImageResource(R.id.image, R.drawable.photopicker_camera);
            holder.setImageResource(R.id.selected, R.drawable.picture_unselected);
            ImageView mImageView = holder.getView(R.id.image);
            ImageView mSelect = holder.getView(R.id.selected);
            TextView tvCamera = (TextView) holder.getView(R.id.textview);
            tvCamera.setVisibility(View.VISIBLE);
            mSelect.setVisibility(View.GONE);
            mImageView.setOnClickListener(new PhotoCameraClickListener(this));
            return;
        }
        holder.setImageResource(R.id.image, R.drawable.picture_loading);
        holder.setImageResource(R.id.selected, R.drawable.picture_unselected);
        holder.setImageByUrl(R.id.image, dirPath + "/" + item, activity.imageLoader);
        Log.i("aab", "mDirPath = " + dirPath);
        ImageView mImageView = holder.getView(R.id.image);
        ImageView mSelect = holder.getView(R.id.selected);
        TextView tvCamera = (TextView) holder.getView(R.id.textview);
        tvCamera.setVisibility(View.GONE);
        mSelect.setVisibility(View.VISIBLE);
        mImageView.setColorFilter(null);
        // 点击图片，更改选择按钮状态
        mImageView.setOnClickListener(new PhotoItemClickListener(this, item, mSelect, mImageView));
        if (activity.mSelectedImage.contains(dirPath + "/" + item)) {
            mSelect.setImageResource(R.drawable.pictures_selected);
            mImageView.setColorFilter(Color.parseColor("#77000000"));
        }
    }

    public static String getDirPath(PhotoSelectActivity$MyAdapter activity) {
        return activity.dirPath;
    }
}
