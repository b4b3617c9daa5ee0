/*
 * Binds the resume photo list to grid cells that show each photo and, in edit mode, a delete icon.
 * Edit mode comes from the parity of the activity's photo counter, which EditToggleClickListener
 * advances. Each bind attaches a new PhotoDeleteClickListener2 with the row's position and item,
 * and items without an id show the add placeholder image.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import dy.bean.ResumePhotoListItem;
import dy.job.ResumeUploadPicActivity;
import dy.util.ViewHolder;

import java.util.List;

/**
 * 简历图片Adapter
 * 一个参数：ResumeUploadPicActivity activity
 */
public final class ResumePhotoAdapter extends ArrayAdapter<ResumePhotoListItem> {
    /**
     * The owning activity supplies the photo list, image loader, display options and edit counter.
     */
    final ResumeUploadPicActivity activity;

    LayoutInflater inflater;

    /**
     * This layout is inflated for every new cell and is also passed to the superclass.
     */
    int itemLayoutRes = R.layout.item_photo;

    public ResumePhotoAdapter(ResumeUploadPicActivity activity, Context context,
                              List objects) {
        super(context, R.layout.item_photo, objects);
        this.activity = activity;
        inflater = activity.getLayoutInflater();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ResumePhotoListItem bean = getItem(position);

        // Only a null convertView is inflated and recycled cells are reused, so every view state
        // below must be set on each call.
        if (convertView == null) {
            convertView = inflater.inflate(itemLayoutRes, parent, false);
        }
        ImageView photo = (ImageView) ViewHolder.get(convertView,
                R.id.photo);

        ImageView deleteImage = (ImageView) ViewHolder.get(convertView,
                R.id.delete);
        System.out.println("bean.id=" + bean.id);
        // An item with an id is loaded from its content address through the image loader. An empty
        // or null id shows the add placeholder instead.
        if (!TextUtils.isEmpty(bean.id)) {
            if ("http://service.example/".contains("api8")) {
                activity.imageLoader.displayImage(bean.content.replace(
                        "http://img", "http://img8"), photo,
                        ResumeUploadPicActivity.getPhotoOptions(activity));
            } else {
                activity.imageLoader.displayImage(bean.content, photo,
                        ResumeUploadPicActivity.getPhotoOptions(activity));
            }

        } else {
            photo.setImageResource(R.drawable.addphoto);
        }
        // The delete icon shows only when the counter is odd (edit mode), the row is not the last
        // one, and the id is not "0". Example: with three entries and counter 1, rows 0 and 1 show
        // it unless their id is "0", and row 2 never does.
        if (ResumeUploadPicActivity.getPhotoCount(activity) % 2 != 0) {
            if (position == activity.photoList.size() - 1) {
                deleteImage.setVisibility(View.GONE);
            } else {
                if (TextUtils.equals(activity.photoList.get(position).id, "0")) {
                    deleteImage.setVisibility(View.GONE);
                } else {
                    deleteImage.setVisibility(View.VISIBLE);
                }
            }
        } else {
            deleteImage.setVisibility(View.GONE);
        }

        // A new listener is attached on every bind because a recycled cell may now show a
        // different row.
        deleteImage.setOnClickListener(new PhotoDeleteClickListener2(this,position,bean));

        return convertView;
    }
}
