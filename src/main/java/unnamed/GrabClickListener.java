/*
 * Grab-button handler. While the remaining count for the current period is above zero, it spends
 * one try and shows the new count. It then starts a 3 s timer task and posts the findRedPackV1
 * request with no parameters; the response goes to the activity's countdown handler. The timer and
 * the response are paired through the dialogShown flag and the grabResp field, which are reset
 * here before either can fire.
 */
package unnamed;

import android.view.View;

import dy.bean.GetGrabLuckyMoneyResp;
import dy.controller.CommonController;
import dy.job.GrabLuckyMoneyActivity;

import java.util.LinkedHashMap;
import java.util.Timer;

public final class GrabClickListener implements View.OnClickListener {
	public GrabClickListener(GrabLuckyMoneyActivity activity) {
		this.activity = activity;
	}

	final GrabLuckyMoneyActivity activity;

	@Override
	public void onClick(View view) {
		if (GrabLuckyMoneyActivity.getRemainingCount(activity) > 0) {
			GrabLuckyMoneyActivity.decrementRemainingCount(activity);
			// When the last try is spent, for example 1 becomes 0, updateCountdown runs at once
			// rather than on the next tap.
			if (GrabLuckyMoneyActivity.getRemainingCount(activity) == 0) {
				GrabLuckyMoneyActivity.updateCountdown(activity);
			}
			GrabLuckyMoneyActivity.getHintView(activity).setText(
					"本时段还可抢" + GrabLuckyMoneyActivity.getRemainingCount(activity) + "次");

			GrabLuckyMoneyActivity.setDialogShown(activity,false);
			GrabLuckyMoneyActivity.setGrabResp(activity,(GetGrabLuckyMoneyResp) null);
			GrabLuckyMoneyActivity.setPollTimer(activity,new Timer());
			GrabLuckyMoneyActivity.setPollTask(activity,new GrabCountdownTask(this));
			GrabLuckyMoneyActivity.getLoadingLayout(activity).setVisibility(View.VISIBLE);
			GrabLuckyMoneyActivity.getPollTimer(activity).schedule(GrabLuckyMoneyActivity.getPollTask(activity), 3000);

			LinkedHashMap<String, String> map = new LinkedHashMap<>();

			CommonController.getInstance().postNoProgressDialog("https://api.jobapp.example/FastRecruit/findRedPackV1", map, activity,
					GrabLuckyMoneyActivity.getCountdownHandler(activity), GetGrabLuckyMoneyResp.class);
		} else {
			GrabLuckyMoneyActivity.getHintView(activity).setText("本时段还可抢0次");
		}
	}
}
