/*
 * Click handler that closes the activity it was built with by calling finish on it when the view
 * is tapped; it keeps no other state.
 */
package unnamed;

import android.view.View;

import dy.dz.DzCandidateDetailActivity_2;

public final class BackClickListener
    implements android.view.View.OnClickListener
{

    public BackClickListener(android.app.Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.finish();
    }

    final android.app.Activity activity;
}
