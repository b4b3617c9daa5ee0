package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import dy.bean.AdimageListItem;
import dy.dz.RecruitPreviewActivity;
import dy.job.JobDetailBigPhotoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the preview's images, loading each item's logo through the activity's shared image loader
 * and display options.
 */
public final class RecruitPhotoAdapter extends BaseAdapter {
    final RecruitPreviewActivity activity;
    LayoutInflater inflater;
    List<AdimageListItem> items;

    public RecruitPhotoAdapter(RecruitPreviewActivity activity, List<AdimageListItem> items) {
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
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A view is inflated only when none is recycled. A fresh click listener is attached on
            // every call, so a reused view opens its current position.
            convertView = inflater.inflate(2131493235, null);
        }
        ImageView ad_image = (ImageView) convertView.findViewById(R.id.ad_image);
        RecruitPreviewActivity.getImageLoader(activity).displayImage(items.get(position).logo, ad_image, RecruitPreviewActivity.getImageOptions(activity));
        convertView.setOnClickListener(new PhotoClickListener(position));
        return convertView;
    }

    /**
     * Opens the photo at this position in the large viewer, with the big versions of all photos.
     */
    final class PhotoClickListener implements View.OnClickListener {
        final int position;

        PhotoClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(RecruitPhotoAdapter.this.activity, JobDetailBigPhotoActivity.class);
            ArrayList<AdimageListItem> photosList = new ArrayList<>();
            // The loop runs over big_photos_list and copies each logo into the adapter item at the
            // same index. This changes the adapter's items in place and needs items to be at least as
            // long as big_photos_list.
            for (int i = 0; i < RecruitPreviewActivity.getRecruitPreview(RecruitPhotoAdapter.this.activity).list.big_photos_list.size(); i++) {
                RecruitPhotoAdapter.this.items.get(i).ad_image = RecruitPreviewActivity.getRecruitPreview(RecruitPhotoAdapter.this.activity).list.big_photos_list.get(i).logo;
                photosList.add(RecruitPhotoAdapter.this.items.get(i));
            }
            intent.putExtra("topiclist_photos", photosList);
            intent.putExtra("topiclist_photo_position", position);
            RecruitPhotoAdapter.this.activity.startActivity(intent);
            RecruitPhotoAdapter.this.activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }
}
