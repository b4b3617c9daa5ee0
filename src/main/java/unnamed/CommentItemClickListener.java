package unnamed;

import android.view.View;

/**
 * A tap on a comment row does nothing; only its photos open the preview. Holding a listener keeps
 * the row from passing the tap on.
 */
final class CommentItemClickListener
  implements View.OnClickListener
{
  final EvaluateListAdapter adapter;

  CommentItemClickListener(EvaluateListAdapter adapter)
  {
    this.adapter = adapter;
  }

  public final void onClick(View view)
  {
  }
}
