/*
 * Click listener that sets the given image view to a fixed drawable resource, then calls the
 * activity's dealSecond. It reads the assign dialog, the animation controller and both lists from
 * the activity at click time rather than at construction, so it uses whatever the activity holds
 * at that moment.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import dy.dz.ChatAppointmentDetailActivity;

public final class ImageSecondClickListener implements View.OnClickListener {

    final ChatAppointmentDetailActivity activity;
    final ImageView imageView;

    public ImageSecondClickListener(ChatAppointmentDetailActivity activity,
                                    ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        imageView.setImageResource(2131231468);
        activity.dealSecond(ChatAppointmentDetailActivity.getAssignDialog(activity),
                ChatAppointmentDetailActivity.getAnimationController(activity),
                ChatAppointmentDetailActivity.getPrimaryList(activity),
                ChatAppointmentDetailActivity.getSecondaryList(activity));
    }
}
