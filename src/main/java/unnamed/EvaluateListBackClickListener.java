package unnamed;

import android.view.View;

import dy.job.EvaluateListActivity;

/**
 * Back button handler that finishes the evaluation list screen.
 */
public final class EvaluateListBackClickListener implements View.OnClickListener
{
  final EvaluateListActivity activity;

  public EvaluateListBackClickListener(EvaluateListActivity paramEvaluateListActivity)
  {
    this.activity = paramEvaluateListActivity;
  }

  public final void onClick(View paramView)
  {
    this.activity.finish();
  }
}
