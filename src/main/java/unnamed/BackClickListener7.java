/*
 * Closes the evaluation list screen when the view is clicked, by finishing the
 * EvaluateListActivity passed in at construction.
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateListActivity;

public final class BackClickListener7 implements View.OnClickListener
{
  final EvaluateListActivity activity;

  public BackClickListener7(EvaluateListActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View view)
  {
    this.activity.finish();
  }
}
