package unnamed;

import android.view.View;

import dy.job.EvaluateListFromMerchantActivity;

/**
 * Back button handler that finishes the evaluation list screen.
 */
public final class EvaluateListFromMerchantBackClickListener implements View.OnClickListener
{
  final EvaluateListFromMerchantActivity activity;

  public EvaluateListFromMerchantBackClickListener(EvaluateListFromMerchantActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View view)
  {
    this.activity.finish();
  }
}
