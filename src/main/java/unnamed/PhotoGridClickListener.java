/*
 * Opens the photo viewer from the grid adapter of DzCandidateDetailActivityChat. It reads the
 * activity's photo list through the adapter, copies each item's content into an AdimageListItem,
 * and starts JobDetailBigPhotoActivity with that list and a fade transition.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.AdimageListItem;
import dy.dz.DzCandidateDetailActivityChat;
import dy.job.JobDetailBigPhotoActivity;

import java.util.ArrayList;

public final class PhotoGridClickListener
    implements android.view.View.OnClickListener
{

    public PhotoGridClickListener(DzCandidateDetailActivityChat.MyGridAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent(adapter.activity, JobDetailBigPhotoActivity.class);
        ArrayList photos = new ArrayList();
        // The list is fetched from the activity at click time, so photos loaded after the listener
        // was created are included.
        for (int i = 0; i < DzCandidateDetailActivityChat.getPhotoList(adapter.activity).size(); i++)
        {
            AdimageListItem photo = new AdimageListItem();
            photo.ad_image = DzCandidateDetailActivityChat.getPhotoList(adapter.activity).get(i).content;
            photos.add(photo);
        }

        intent.putExtra("topiclist_photos", photos);
        // The start position is always 0, so whichever grid cell is tapped, the viewer opens on
        // the first photo.
        intent.putExtra("topiclist_photo_position", 0);
        adapter.activity.startActivity(intent);
        adapter.activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    final DzCandidateDetailActivityChat.MyGridAdapter adapter;
}
