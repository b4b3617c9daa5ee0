/*
 * Click listener that simulates a back key press by starting a BackKeySender thread tied to the
 * stored activity.
 */
package unnamed;

import android.view.View;

public final class BackKeyClickListener
  implements View.OnClickListener
{
  final cn.sharesdk.tencent.qq.k activity;

  public BackKeyClickListener(cn.sharesdk.tencent.qq.k activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    new BackKeySender(this).start();
  }
}
