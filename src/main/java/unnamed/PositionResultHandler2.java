package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.litesuits.http.log.HttpLog;

import dy.bean.DzPositionResp;
import dy.dz.MorePositionAcitvity;
import dy.util.MentionUtil;

public final class PositionResultHandler2 extends Handler {

    final MorePositionAcitvity activity;

    public PositionResultHandler2(MorePositionAcitvity morePositionAcitvity) {
        activity = morePositionAcitvity;
    }

    @Override
    public final void handleMessage(Message msg) {
        // The response is stored before the null check, so a failed load also clears the previous
        // response.
        MorePositionAcitvity.setPositionResp(activity, (DzPositionResp) msg.obj);
        if (MorePositionAcitvity.getPositionResp(activity) != null) {
            if (!TextUtils.isEmpty(MorePositionAcitvity.getIndexId(activity))) {
                // A comma-separated list of preselected ids, e.g. "12,40" gives two lookups.
                String[] indexIds = MorePositionAcitvity.getIndexId(activity).split(",");
                for (int i = 0; i < indexIds.length; i++) {
                    HttpLog.i("aab", indexIds[i]);
                    for (int j = 0; j < MorePositionAcitvity.getPositionResp(activity).list.industries.size(); j++) {
                        for (int k = 0; k < MorePositionAcitvity.getPositionResp(activity).list.industries.get(j).positions.size(); k++) {
                            if (TextUtils.equals(MorePositionAcitvity.getPositionResp(activity).list.industries.get(j).positions.get(k).index_id, indexIds[i])) {
                                // Appends to the existing selection without clearing it first.
                                MorePositionAcitvity.getSelectedItems(activity).add(MorePositionAcitvity.getPositionResp(activity).list.industries.get(j).positions.get(k));
                                // Leaves only the current industry's loop; an id found in several
                                // industries is added once per industry.
                                break;
                            }
                        }
                    }
                }
                MorePositionAcitvity.getSelectedContainer(activity).setVisibility(View.VISIBLE);
                MorePositionAcitvity.getSelectedPanel(activity).setVisibility(View.VISIBLE);
                MorePositionAcitvity.refreshSelectedItems(activity, MorePositionAcitvity.getSelectedItems(activity));
                // Label shows the selection size over 3, the cap checked on confirm.
                MorePositionAcitvity.getConfirmButton(activity).setText("确定（ " + MorePositionAcitvity.getSelectedItems(activity).size() + "/3 ）");
            } else {
                MorePositionAcitvity.getSelectedContainer(activity).setVisibility(View.GONE);
                MorePositionAcitvity.getSelectedPanel(activity).setVisibility(View.GONE);
            }
            // Industries render whether or not anything was preselected.
            MorePositionAcitvity.renderIndustries(activity, MorePositionAcitvity.getPositionResp(activity));
        } else {
            MentionUtil.showToast(activity, "网络异常，请稍后重试");
        }
    }
}
