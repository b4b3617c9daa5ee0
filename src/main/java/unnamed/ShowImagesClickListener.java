/*
 * Opens the full-screen viewer on the current selection. It passes the selected paths under
 * "topiclist_photos" and "loc" under "from".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.PhotoSelectActivity;
import dy.job.ShowImages;

public final class ShowImagesClickListener implements View.OnClickListener {
    final PhotoSelectActivity activity;

    public ShowImagesClickListener(PhotoSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent activityIntent = new Intent(activity, ShowImages.class);
        activityIntent.putExtra("topiclist_photos", activity.mSelectedImage);
        activityIntent.putExtra("from", "loc");
        activity.startActivity(activityIntent);
        // Must follow startActivity so that the fade applies to this launch.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
