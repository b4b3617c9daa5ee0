/*
 * Closes the large evaluation detail view, first storing false under "is_refresh_topic_list" in
 * shared preferences.
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateDetailBig;
import dy.util.SharedPreferenceUtil;

public final class CloseDetailListener implements View.OnClickListener
{
  final EvaluateDetailBig detailActivity;

  public CloseDetailListener(EvaluateDetailBig detailActivity)
  {
    this.detailActivity = detailActivity;
  }

  public final void onClick(View view)
  {
    SharedPreferenceUtil.putInfoBoolean(this.detailActivity, "is_refresh_topic_list", false);
    this.detailActivity.finish();
    // The fade transition has to be set right after finish() to replace the default closing
    // animation.
    this.detailActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
  }
}
