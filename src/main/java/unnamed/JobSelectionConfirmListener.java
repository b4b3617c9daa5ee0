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

/**
 * Opens the lucky-money count screen with the titles, ids and count of the selected positions.
 */
public final class JobSelectionConfirmListener implements View.OnClickListener {
  final SelectAddressActivity activity;

  public JobSelectionConfirmListener(SelectAddressActivity activity) {
    this.activity = activity;
  }

  public final void onClick(View view) {
    String str1 = "";
    int i1 = 0;
    String str2 = "";
    Iterator localIterator = SelectAddressActivity.getAdapterItems(activity).iterator();
    while (localIterator.hasNext()) {
      PositionItem localPositionItem = (PositionItem)localIterator.next();
      // Unselected items are skipped, so the count and both joined strings cover only selected
      // positions.
      if (!localPositionItem.isSelect)
        continue;
      i1++;
      // Titles are joined with a full-width comma and ids with an ASCII comma. Each string ends
      // with one trailing separator.
      str2 = str2 + localPositionItem.job_title + "，";
      str1 = str1 + localPositionItem.job_id + ",";
    }
    // The title string is empty only when nothing was selected.
    if (TextUtils.isEmpty(str2)) {
      Toast.makeText(activity, "请至少选择一个职位", Toast.LENGTH_SHORT).show();
      return;
    }
    
    // Dropping the last character removes the trailing separator, e.g. "A，B，" becomes "A，B" and
    // "3,7," becomes "3,7".
    String str3 = str2.substring(0, str2.length() - 1);
    String str4 = str1.substring(0, str1.length() - 1);
    
    Log.i("aab", "title = " + str3);
    Log.i("aab", "job_id = " + str4);
    
    Intent intent = new Intent(activity, SelectLuckyMoneyNumberActivity.class);
    intent.putExtra("title", str3);
    intent.putExtra("jobId", str4);
    intent.putExtra("count", i1);
    activity.startActivity(intent);
  }
}
