/*
 * Fills the grab screen from a GrabLuckyMoneyResp. It copies the expected and current job fields
 * into the activity and shows the found and remaining counts. It sets the end of the current
 * period to the next whole hour. It then either enables the grab button or leaves a spent quota to
 * updateCountdown. A response whose success is not 1 changes nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;

import dy.bean.GrabLuckyMoneyResp;
import dy.job.GrabLuckyMoneyActivity;

import java.util.Calendar;
import java.util.Date;

public class GrabInfoHandler extends Handler {
	final GrabLuckyMoneyActivity activity;

	public GrabInfoHandler(GrabLuckyMoneyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		GrabLuckyMoneyResp resp = (GrabLuckyMoneyResp) msg.obj;
		if (resp.success == 1) {
			GrabLuckyMoneyActivity.getJobPositionView(activity).setText(resp.list.title);
			GrabLuckyMoneyActivity.setExpectedJobTitle(activity,resp.list.expected_job_position);
			GrabLuckyMoneyActivity.setExpectedJobId(activity,resp.list.expected_job_position_id);
			GrabLuckyMoneyActivity.setExpectedIndexId(activity,resp.list.expected_job_position_index_id);
			GrabLuckyMoneyActivity.setWorkJobTitle(activity,resp.list.work_job_position);
			GrabLuckyMoneyActivity.setWorkJobId(activity,resp.list.work_job_position_id);
			GrabLuckyMoneyActivity.setWorkIndexId(activity,resp.list.work_job_position_index_id);

			GrabLuckyMoneyActivity.getExpectedJobView(activity).setText(GrabLuckyMoneyActivity.getExpectedJobTitle(activity));
			GrabLuckyMoneyActivity.getWorkJobTextView(activity).setText(GrabLuckyMoneyActivity.getWorkJobTitle(activity));

			// // 已经抢红包数量
			if (!TextUtils.isEmpty(resp.list.user_redpack_count)) {
				// An empty or non-numeric count leaves the previously stored found count in place;
				// the exception is only printed.
				try {
					GrabLuckyMoneyActivity.setFoundCount(activity,Integer.valueOf(resp.list.user_redpack_count));
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}
			// The count sits in its own font tag, so Html.fromHtml draws it in a different color
			// from the grey text around it.
			String desc = "<font color=\"#a9a9a9\">已抢到</font><font color=\"#FC3863\">" + GrabLuckyMoneyActivity.getFoundCount(activity) + "</font><font color=\"#a9a9a9\">个红包";
			GrabLuckyMoneyActivity.getFoundCountView(activity).setText(Html.fromHtml(desc));
			// // 剩余抢红包数量
			if (!TextUtils.isEmpty(resp.list.surplus_count)) {
				// Same fallback as above: an empty or bad surplus_count keeps the old remaining
				// count.
				try {
					GrabLuckyMoneyActivity.setRemainingCount(activity,Integer.valueOf(resp.list.surplus_count));
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}
			GrabLuckyMoneyActivity.getHintView(activity).setText("本时段还可抢" + GrabLuckyMoneyActivity.getRemainingCount(activity) + "次");

			// 本时段结束时间为下一个整点
			Calendar calendar = Calendar.getInstance();
			Date date = calendar.getTime();
			// Truncates the time to the start of the current hour, and the hour added below gives
			// the next whole hour. For example, 14:37:12 gives an end time of 15:00:00.000 local
			// time. Date.getYear counts from 1900, hence the + 1900.
			calendar.set(date.getYear() + 1900, date.getMonth(), date.getDate(), date.getHours(), 0);
			calendar.set(Calendar.SECOND, 0);
			calendar.set(Calendar.MILLISECOND, 0);

			GrabLuckyMoneyActivity.setEndTime(activity,calendar.getTime().getTime() + 60 * 60 * 1000);

			// A count of zero or below goes to updateCountdown; otherwise the button is reset to
			// its enabled red grab state.
			if (GrabLuckyMoneyActivity.getRemainingCount(activity) <= 0) {
				GrabLuckyMoneyActivity.updateCountdown(activity);
			} else {
				GrabLuckyMoneyActivity.getCountdownButton(activity).setEnabled(true);
				GrabLuckyMoneyActivity.getCountdownButton(activity).setText("抢红包");
				GrabLuckyMoneyActivity.getCountdownButton(activity).setTextSize(18);
				GrabLuckyMoneyActivity.getCountdownButton(activity).setBackgroundResource(R.drawable.selector_btn_red);
			}
		}
	}
}
