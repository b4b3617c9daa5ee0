package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import dy.bean.DzPositionResp;
import dy.dz.MorePositionAcitvity;
import dy.job.JobListActivity;
import dy.util.SharedPreferenceUtil;

/**
 * Click on one position tag; indices are fixed at construction and must still address resp's
 * industries and positions.
 */
public final class PositionItemClickListener3 implements View.OnClickListener {

    final int groupIndex;
    final MorePositionAcitvity activity;
    final TextView view;
    final DzPositionResp resp;
    final int positionIndex;

    public PositionItemClickListener3(MorePositionAcitvity morePositionAcitvity, DzPositionResp positionResp, int groupIndex, int positionIndex, TextView textView) {
        activity = morePositionAcitvity;
        resp = positionResp;
        this.groupIndex = groupIndex;
        this.positionIndex = positionIndex;
        view = textView;
    }

    @Override
    public final void onClick(View v) {
        // Coming from the job search, a tap opens the job list for that one position in the stored
        // city and closes this screen instead of selecting.
        if (TextUtils.equals(MorePositionAcitvity.getFrom(activity), "findJob")) {
            Intent startFindJob = new Intent(activity, JobListActivity.class);
            startFindJob.putExtra("city_name", SharedPreferenceUtil.getInfoString(activity, "selectCityName"));
            startFindJob.putExtra("positionid", resp.list.industries.get(groupIndex).positions.get(positionIndex).position_id);
            startFindJob.putExtra("title", resp.list.industries.get(groupIndex).positions.get(positionIndex).title);
            activity.startActivity(startFindJob);
            activity.finish();
        } else {
            // Otherwise the position is toggled in the multi-select, together with its tag view.
            MorePositionAcitvity.toggleSelection(activity, groupIndex, view, resp.list.industries.get(groupIndex).positions.get(positionIndex));
        }
    }
}
