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

    public PhotoClickListener(DzCandidateDetailActivity_2 activity, ResumeDetail resumedetail, int position)
    {
        this.activity = activity;
        detail = resumedetail;
        this.position = position;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent(activity, JobDetailBigPhotoActivity.class);
        ArrayList arraylist = new ArrayList();
        for (int i = 0; i < detail.photoList.size(); i++)
        {
            AdimageListItem adimagelistitem = new AdimageListItem();
            adimagelistitem.ad_image = detail.photoList.get(i).url;
            arraylist.add(adimagelistitem);
        }

        intent.putExtra("topiclist_photos", arraylist);
        intent.putExtra("topiclist_photo_position", position);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    final DzCandidateDetailActivity_2 activity;
    final ResumeDetail detail;
    final int position;
}
