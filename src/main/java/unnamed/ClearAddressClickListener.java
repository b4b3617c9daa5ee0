/*
 * Click listener for the address selection screen; a click only calls the activity's static noOp
 * method and uses nothing else.
 */
package unnamed;

import android.view.View;

import dy.dz.SelectAddressActivity;

public final class ClearAddressClickListener
  implements View.OnClickListener
{
  final SelectAddressActivity activity;

  public ClearAddressClickListener(SelectAddressActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View view)
  {
    SelectAddressActivity.noOp();
  }
}
