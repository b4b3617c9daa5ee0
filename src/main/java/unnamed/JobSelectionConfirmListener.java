/*
 * Collects the selected positions from the address activity's adapter items and joins their titles
 * and job ids. It then starts the lucky money number screen with the joined title, the
 * comma-separated ids and the selected count; with nothing selected it shows a toast instead.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import dy.bean.PositionItem;
import dy.dz.SelectAddressActivity;
import dy.dz.SelectLuckyMoneyNumberActivity;

import java.util.Iterator;

public final class JobSelectionConfirmListener implements View.OnClickListener {
  final SelectAddressActivity activity;

  public JobSelectionConfirmListener(SelectAddressActivity activity) {
    this.activity = activity;
  }

  public final void onClick(View view) {
    String jobIds = "";
    int count = 0;
    String titles = "";
    Iterator iterator = SelectAddressActivity.getAdapterItems(activity).iterator();
    while (iterator.hasNext()) {
      PositionItem item = (PositionItem)iterator.next();
      if (!item.isSelect)
        continue;
      count++;
      // Each selected item appends its value plus a one-character separator, so for jobs 3 and 7
      // jobIds becomes "3,7," and the trailing separator is cut below.
      titles = titles + item.job_title + "，";
      jobIds = jobIds + item.job_id + ",";
    }
    // titles is empty only when no item was selected, because each selected item adds at least its
    // separator.
    if (TextUtils.isEmpty(titles)) {
      Toast.makeText(activity, "请至少选择一个职位", Toast.LENGTH_SHORT).show();
      return;
    }
    
    // Dropping the last character removes the trailing separator, so "3,7," becomes "3,7".
    String title = titles.substring(0, titles.length() - 1);
    String jobId = jobIds.substring(0, jobIds.length() - 1);
    
    Log.i("aab", "title = " + title);
    Log.i("aab", "job_id = " + jobId);
    
    Intent intent = new Intent(activity, SelectLuckyMoneyNumberActivity.class);
    intent.putExtra("title", title);
    intent.putExtra("jobId", jobId);
    intent.putExtra("count", count);
    activity.startActivity(intent);
  }
}
