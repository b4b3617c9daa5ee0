/*
 * Confirms the position choice. It collects every selected item from the activity's position list
 * into a title string joined by full-width commas, an id string joined by commas, and a count. It
 * then starts the number selection activity with these values as the "title", "jobId" and "count"
 * extras.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import dy.bean.PositionItem;
import dy.dz.SelectLuckyMoneyNumberActivity;
import dy.dz.SelectLuckyMoneyPositionActivity;

import java.util.ArrayList;

public final class PositionConfirmClickListener2 implements View.OnClickListener{
	
	final SelectLuckyMoneyPositionActivity activity;
	
	public PositionConfirmClickListener2(SelectLuckyMoneyPositionActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public void onClick(View arg0) {
		String title = "";
		String jobId="";
		int jobCount=0;
		ArrayList<PositionItem> items = SelectLuckyMoneyPositionActivity.getPositionItems(activity);
		for (PositionItem item : items) {
			if (item.isSelect){
				title += item.job_title+"，";
				jobId+=item.job_id+",";
				jobCount++;
			}
		}
		// An empty title means no item was selected, so a toast asks for at least one position and
		// no screen opens.
		if (TextUtils.isEmpty(title)) {
			Toast.makeText(activity, "请至少选择一个职位", Toast.LENGTH_SHORT).show();
			return;
		}
		// Each string drops the one-character separator added after its last entry; for example,
		// ids 12 and 34 build "12,34," and become "12,34".
		title = title.substring(0, title.length() - 1);
		jobId=jobId.substring(0, jobId.length() - 1);
		Log.i("aab", "title = " + title);
		Log.i("aab", "job_id = " + jobId);
		Intent intent = new Intent(activity, SelectLuckyMoneyNumberActivity.class);
		intent.putExtra("title", title);
		intent.putExtra("jobId", jobId);
		intent.putExtra("count",jobCount);
		activity.startActivity(intent);
	}

}
