/*
 * Click handler that finishes the given DzCandidateDetailActivityChat when tapped, closing that
 * screen and returning to the one beneath it.
 */
package unnamed;

import android.view.View;

import dy.dz.DzCandidateDetailActivityChat;

public final class CloseClickListener
    implements android.view.View.OnClickListener
{

    public CloseClickListener(DzCandidateDetailActivityChat activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.finish();
    }

    final DzCandidateDetailActivityChat activity;
}
