package unnamed;

import android.view.View;

import dy.job.EvaluateListFromMerchantActivity;

/**
 * Back button handler that finishes the evaluation list screen.
 */
public final class EvaluateListFromMerchantBackClickListener implements View.OnClickListener
{
  final EvaluateListFromMerchantActivity activity;

  public EvaluateListFromMerchantBackClickListener(EvaluateListFromMerchantActivity paramEvaluateListFromMerchantActivity)
  {
    this.activity = paramEvaluateListFromMerchantActivity;
  }

  public final void onClick(View paramView)
  {
    this.activity.finish();
  }
}
