package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import dy.bean.AdimageListItem;
import dy.job.JobDetailActivityNewSecond_v2;
import dy.job.JobDetailBigPhotoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The job's photos in the horizontal grid at the top of the detail; a tap opens the large viewer
 * at that photo.
 */
public final class AdImageGridAdapter extends BaseAdapter {
    final JobDetailActivityNewSecond_v2 activity;
    final Context context;
    final List<AdimageListItem> items;

    public AdImageGridAdapter(JobDetailActivityNewSecond_v2 activity, Context context, List<AdimageListItem> items) {
        this.activity = activity;
        this.context = context;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                    AbsListView.LayoutParams.MATCH_PARENT));
        }
        ImageLoader.getInstance().displayImage(items.get(position).ad_image, imageView,
                JobDetailActivityNewSecond_v2.getDisplayOptions(activity));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, JobDetailBigPhotoActivity.class);
                intent.putExtra("topiclist_photos", new ArrayList<AdimageListItem>(items));
                intent.putExtra("topiclist_photo_position", position);
                activity.startActivity(intent);
            }
        });
        return imageView;
    }
}
