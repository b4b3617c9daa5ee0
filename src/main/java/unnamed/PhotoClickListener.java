/*
 * Opens the full-screen photo viewer for one of the resume's photos. The listener is built with
 * the resume detail and the tapped photo's index. On click it copies every photo url into
 * AdimageListItem entries, starts JobDetailBigPhotoActivity with that list and the index, and
 * applies a fade transition.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.AdimageListItem;
import dy.bean.applyResume.ResumeDetail;
import dy.dz.DzCandidateDetailActivity_2;
import dy.job.JobDetailBigPhotoActivity;

import java.util.ArrayList;

public final class PhotoClickListener
    implements android.view.View.OnClickListener
{

    public PhotoClickListener(DzCandidateDetailActivity_2 activity, ResumeDetail detail, int position)
    {
        this.activity = activity;
        this.detail = detail;
        this.position = position;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent(activity, JobDetailBigPhotoActivity.class);
        ArrayList photos = new ArrayList();
        // The whole list is sent and position picks the start, so with five photos and position 2
        // the viewer opens on the third photo.
        for (int i = 0; i < detail.photoList.size(); i++)
        {
            AdimageListItem photo = new AdimageListItem();
            photo.ad_image = detail.photoList.get(i).url;
            photos.add(photo);
        }

        intent.putExtra("topiclist_photos", photos);
        intent.putExtra("topiclist_photo_position", position);
        activity.startActivity(intent);
        // overridePendingTransition has to come right after startActivity to affect this
        // transition.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    final DzCandidateDetailActivity_2 activity;
    final ResumeDetail detail;
    final int position;
}
