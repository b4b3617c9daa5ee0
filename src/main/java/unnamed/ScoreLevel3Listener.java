/*
 * Sets the overall score to 3 when clicked: it first redraws the overall stars for 3, then stores
 * 3 as the general point.
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateActivity;

public final class ScoreLevel3Listener implements View.OnClickListener
{
  final EvaluateActivity activity;

  public ScoreLevel3Listener(EvaluateActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View view)
  {
    EvaluateActivity.updateGeneralStars(this.activity, 3);
    EvaluateActivity.setGeneralPoint(this.activity, 3);
  }
}
