/*
 * On click, opens the activity's middle time dialog titled 时间表. The dialog is seeded with the
 * values getAmHour, getAmMinute, getPmHour and getPmMinute return at click time, not at
 * construction.
 */
package unnamed;

import android.view.View;

import dy.dz.MoreSelectActivity;

/**
 * 展示时间表
 */
public final class ShowWorkTimeListener
  implements View.OnClickListener
{
  final MoreSelectActivity activity;

  public ShowWorkTimeListener(MoreSelectActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    MoreSelectActivity selectActivity = this.activity;
    MoreSelectActivity.getCategoryItems(this.activity);
    // The four values are read on each click, so the dialog reflects any time changed since the
    // listener was created.
    MoreSelectActivity.showMiddleTimeDialog(selectActivity, MoreSelectActivity.getAmHour(this.activity), MoreSelectActivity.getAmMinute(this.activity), MoreSelectActivity.getPmHour(this.activity), MoreSelectActivity.getPmMinute(this.activity), "时间表");
  }
}
