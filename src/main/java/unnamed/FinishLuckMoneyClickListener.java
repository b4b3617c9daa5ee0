/*
 * Closes the lucky money selection screen when the bound view is clicked, by finishing the
 * activity passed to the constructor.
 */
package unnamed;

import android.view.View;

import dy.dz.SelectLuckMoneyActivity;

public final class FinishLuckMoneyClickListener
  implements View.OnClickListener
{
  final SelectLuckMoneyActivity activity;

  public FinishLuckMoneyClickListener(SelectLuckMoneyActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View arg0)
  {
    this.activity.finish();
  }
}
