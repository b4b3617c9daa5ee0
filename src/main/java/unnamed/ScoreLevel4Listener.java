/*
 * Sets the overall score to 4 when clicked: it first redraws the overall stars for 4, then stores
 * 4 as the general point.
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateActivity;

public final class ScoreLevel4Listener implements View.OnClickListener
{
  final EvaluateActivity activity;

  public ScoreLevel4Listener(EvaluateActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View view)
  {
    EvaluateActivity.updateGeneralStars(this.activity, 4);
    EvaluateActivity.setGeneralPoint(this.activity, 4);
  }
}
