/*
 * Ends the screen: clicking the bound view calls finish() on the AddRecruitActivityV2 instance
 * captured by the constructor.
 */
package unnamed;

import android.view.View;

import dy.dz.AddRecruitActivityV2;

public final class FinishActivityListener implements android.view.View.OnClickListener
{

    final AddRecruitActivityV2 activity;

    public FinishActivityListener(AddRecruitActivityV2 activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }

}
