/*
 * Closes the location picking screen when the bound view is clicked, by finishing the activity
 * given to the constructor.
 */
package unnamed;

import android.view.View;

import dy.dz.SelectLocateActivity;

public final class FinishLocateClickListener
  implements View.OnClickListener
{
  final SelectLocateActivity activity;

  public FinishLocateClickListener(SelectLocateActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View arg0)
  {
    this.activity.finish();
  }
}
