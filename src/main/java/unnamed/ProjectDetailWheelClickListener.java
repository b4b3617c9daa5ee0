/*
 * Wheel click listener that makes the tapped item the wheel's current item, with the animated flag
 * set. A tap therefore changes the selection the same way a scroll does.
 */
package unnamed;

import dy.job.ProjectDetailActivity;

import kankan.wheel.widget.OnWheelClickedListener;
import kankan.wheel.widget.WheelView;

public final class ProjectDetailWheelClickListener implements OnWheelClickedListener {
    final ProjectDetailActivity activity;
    public ProjectDetailWheelClickListener(ProjectDetailActivity activity){
        this.activity = activity;
    }
    @Override
    public final void onItemClicked(WheelView wheel, int index) {
        wheel.setCurrentItem(index, true);
    }
}
