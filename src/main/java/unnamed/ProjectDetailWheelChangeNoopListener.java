/*
 * Wheel change listener whose onChanged has an empty body, so wheel changes trigger nothing
 * through it. The activity it keeps is never read.
 */
package unnamed;

import dy.job.ProjectDetailActivity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public final class ProjectDetailWheelChangeNoopListener implements OnWheelChangedListener {
    final ProjectDetailActivity activity;
    public ProjectDetailWheelChangeNoopListener(ProjectDetailActivity activity){
        this.activity = activity;
    }
    @Override
    public final void onChanged(WheelView wheel, int oldValue, int newValue) {
    }
}
