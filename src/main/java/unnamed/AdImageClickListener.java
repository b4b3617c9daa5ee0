/*
 * Opens JobDetailBigPhotoActivity for a tapped ad image. It passes the adapter's items as the
 * photo list, plus the tapped position, then applies a fade transition.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.AdimageListItem;
import dy.dz.RecruitPreviewActivity;
import dy.job.JobDetailBigPhotoActivity;

import java.util.ArrayList;

final class AdImageClickListener implements View.OnClickListener {
    final AdImageAdapter adapter;
    final int position;

    AdImageClickListener(AdImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, JobDetailBigPhotoActivity.class);
        ArrayList<AdimageListItem> photosList = new ArrayList<>();
        // The loop bound is the size of the preview's big_photos_list. For each index i, the big
        // photo's logo is written into adapter item i's ad_image, so the adapter's own item
        // objects are changed in place and then collected.
        for (int i = 0; i < RecruitPreviewActivity.getRecruitPreview(adapter.activity).list.big_photos_list.size(); i++) {
            adapter.items.get(i).ad_image = RecruitPreviewActivity.getRecruitPreview(adapter.activity).list.big_photos_list.get(i).logo;
            photosList.add(adapter.items.get(i));
        }
        intent.putExtra("topiclist_photos", photosList);
        intent.putExtra("topiclist_photo_position", position);
        adapter.activity.startActivity(intent);
        // overridePendingTransition must follow startActivity to replace the default transition
        // for that launch.
        adapter.activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
