/*
 * Opens the pay detail screen for the goods selected on the lucky money activity, passing the
 * goods id and the jobId extra this activity was started with. With no goods selected it shows a
 * toast and does not navigate.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import dy.activity.PayDetailActivity;
import dy.dz.SelectLuckMoneyActivity;

public final class PayDetailClickListener
  implements View.OnClickListener
{
  final SelectLuckMoneyActivity activity;

  public PayDetailClickListener(SelectLuckMoneyActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View arg0)
  {
    if (SelectLuckMoneyActivity.getSelectedGoods(activity) == null) {
      Toast.makeText(activity, "请选择一个套餐", Toast.LENGTH_SHORT).show();
      return;
    }
    Intent intent = new Intent(activity, PayDetailActivity.class);
    // The jobId extra is forwarded unchanged; getStringExtra returns null if the starting intent
    // had none.
    intent.putExtra("jobId", this.activity.getIntent().getStringExtra("jobId"));
    intent.putExtra("goods_id", SelectLuckMoneyActivity.getSelectedGoods(activity).goods_id);
    activity.startActivity(intent);
  }
}
