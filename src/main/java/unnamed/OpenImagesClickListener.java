/*
 * Opens the ShowImages screen with the activity's current selection list under "topiclist_photos"
 * and "from" set to "loc", switching screens with fade-in and fade-out animations.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.EditPhotoSelectActivity;
import dy.job.ShowImages;

public final class OpenImagesClickListener implements View.OnClickListener {

    final EditPhotoSelectActivity activity;

    public OpenImagesClickListener(EditPhotoSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0) {
        Intent intent = new Intent(activity, ShowImages.class);
        intent.putExtra("topiclist_photos", activity.mSelectedImage);
        intent.putExtra("from", "loc");
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

    }
}
