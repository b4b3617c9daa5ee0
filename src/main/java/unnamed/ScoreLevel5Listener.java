/*
 * Sets the overall score to 5 when clicked: it first redraws the overall stars for 5, then stores
 * 5 as the general point.
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateActivity;

public final class ScoreLevel5Listener implements View.OnClickListener
{
  final EvaluateActivity activity;

  public ScoreLevel5Listener(EvaluateActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View view)
  {
    EvaluateActivity.updateGeneralStars(this.activity, 5);
    EvaluateActivity.setGeneralPoint(this.activity, 5);
  }
}
