package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.EvaluateActivity;

/**
 * Cancel button handler: cancels the dialog given at construction and does nothing else.
 */
public final class DialogCancelListener7 implements View.OnClickListener
{
  final EvaluateActivity activity;
  final Dialog dialog;

  public DialogCancelListener7(EvaluateActivity paramEvaluateActivity, Dialog paramDialog)
  {
    this.activity = paramEvaluateActivity;
    this.dialog = paramDialog;
  }

  public final void onClick(View paramView)
  {
    this.dialog.cancel();
  }
}
