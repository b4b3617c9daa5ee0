/*
 * Closes the address selection screen on click by calling finish on the activity that was passed
 * in at construction.
 */
package unnamed;

import android.view.View;

import dy.dz.SelectAddressActivity;

public final class FinishAddressClickListener
  implements View.OnClickListener
{
  final SelectAddressActivity activity;

  public FinishAddressClickListener(SelectAddressActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View view)
  {
    this.activity.finish();
  }
}
