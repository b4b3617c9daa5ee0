/*
 * Opens JobDetailBigPhotoActivity on the resume's photos, starting at the photo that was tapped.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.AdimageListItem;
import dy.bean.PreviewResumeInfo;
import dy.dz.DzPersonInfoActivity;
import dy.job.JobDetailBigPhotoActivity;

import java.util.ArrayList;

public final class PhotoClickListener2 implements View.OnClickListener {
    final DzPersonInfoActivity activity;
    final PreviewResumeInfo info;
    final int position;

    public PhotoClickListener2(DzPersonInfoActivity activity, PreviewResumeInfo info, int position) {
        this.activity = activity;
        this.info = info;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, JobDetailBigPhotoActivity.class);
        ArrayList<AdimageListItem> photos = new ArrayList<>();
        // Each photo's content becomes the ad_image of a new AdimageListItem. Order is kept, so
        // position still points at the same photo in the copied list.
        for (int i = 0; i < info.photoList.size(); i++) {
            AdimageListItem item = new AdimageListItem();
            item.ad_image = info.photoList.get(i).content;
            photos.add(item);
        }
        // The list is passed as the "topiclist_photos" extra and the starting index as
        // "topiclist_photo_position". For example, tapping the third photo passes position 2.
        intent.putExtra("topiclist_photos", photos);
        intent.putExtra("topiclist_photo_position", position);
        activity.startActivity(intent);
    }
}
