/*
 * Closes the dialog it holds when clicked; the stored activity is not used in the click.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.EvaluateActivity;

public final class DialogCancelListener7 implements View.OnClickListener
{
  final EvaluateActivity activity;
  final Dialog dialog;

  public DialogCancelListener7(EvaluateActivity activity, Dialog dialog)
  {
    this.activity = activity;
    this.dialog = dialog;
  }

  public final void onClick(View view)
  {
    this.dialog.cancel();
  }
}
