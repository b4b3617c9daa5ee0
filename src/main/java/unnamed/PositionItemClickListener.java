/*
 * Handles a tap on one position tile, located by industryIndex and positionIndex in the
 * DzPositionResp. When opened from "findJob", it goes straight to JobListActivity with that
 * position and the saved city name, and closes this screen. Otherwise it adds the position to the
 * activity's shared positionItems list, which ConfirmPositionClickListener and
 * RemovePositionClickListener also use. It then redraws the tags and the counter.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import dy.bean.DzPositionResp;
import dy.dz.AllPositionAcitvity;
import dy.job.JobListActivity;
import dy.util.SharedPreferenceUtil;

public final class PositionItemClickListener implements View.OnClickListener {
	final int industryIndex;
	final int positionIndex;
	final AllPositionAcitvity activity;
	final DzPositionResp resp;

	public PositionItemClickListener(AllPositionAcitvity activity, DzPositionResp resp,
			int industryIndex, int positionIndex) {
		super();
		this.activity = activity;
		this.resp = resp;
		this.industryIndex = industryIndex;
		this.positionIndex = positionIndex;
	}

	@Override
	public final void onClick(View v) {
		if (TextUtils.equals(AllPositionAcitvity.getFrom(activity), "findJob")) {
			Intent intent = new Intent(activity, JobListActivity.class);
			intent.putExtra("city_name", SharedPreferenceUtil.getInfoString(activity, "selectCityName"));
			intent.putExtra("positionid",
					resp.list.industries.get(industryIndex).positions.get(positionIndex).position_id);
			intent.putExtra("title", resp.list.industries.get(industryIndex).positions.get(positionIndex).title);
			activity.startActivity(intent);
			activity.finish();
			return;
		}
		// The selection area is made visible before the checks below, so even a rejected tap shows
		// it.
		AllPositionAcitvity.getSelectedContainer(activity).setVisibility(View.VISIBLE);
		AllPositionAcitvity.getEmptyView(activity).setVisibility(View.VISIBLE);
		// List.contains compares with equals, so tapping the same tile again, which yields the
		// same object from resp, is rejected.
		if (AllPositionAcitvity.getPositionItems(activity).contains(
				resp.list.industries.get(industryIndex).positions.get(positionIndex))) {
			Toast.makeText(activity, "您已选择了该职位", Toast.LENGTH_SHORT).show();
			return;
		}

		// The cap is 5: with five items already selected, a sixth tap only shows a toast, so the
		// counter never passes "5/5".
		if (AllPositionAcitvity.getPositionItems(activity).size() >= 5) {
			Toast.makeText(activity, "您最多选择5个职位", Toast.LENGTH_SHORT).show();
			return;
		}

		AllPositionAcitvity.getPositionItems(activity).add(
				resp.list.industries.get(industryIndex).positions.get(positionIndex));
		AllPositionAcitvity.renderPositionTags(activity, AllPositionAcitvity.getPositionItems(activity));
		// For example, after a third position is added the button reads "确定（ 3/5 ）".
		AllPositionAcitvity.getConfirmButton(activity).setText("确定（ " + AllPositionAcitvity.getPositionItems(activity).size() + "/5 ）");

	}

}
