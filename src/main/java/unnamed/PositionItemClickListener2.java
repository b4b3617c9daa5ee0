/*
 * Reacts to a position tapped in DzSelectPositionActivity's expandable grid. In the normal flow it
 * stores title, industry id and position id on the activity and posts a position check whose reply
 * goes to the activity's check handler. When the picker was opened with "from" set to
 * "FinishInfo", it skips the request and hands the choice back to the caller as result extras,
 * then closes the picker.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.litesuits.http.log.HttpLog;

import dy.adapter.ExpandGridAdapter;
import dy.bean.CheckPositionResp;
import dy.controller.CommonController;
import dy.dz.DzSelectPositionActivity;

public final class PositionItemClickListener2 implements ExpandGridAdapter.OnAdapterClick {
    final DzSelectPositionActivity.OnItemClick itemClick;
    /**
     * Index of the group this listener was made for. On the FinishInfo path it selects the
     * industry title.
     */
    final int position;

    public PositionItemClickListener2(DzSelectPositionActivity.OnItemClick itemClick, int position) {
        this.itemClick = itemClick;
        this.position = position;
    }

    public final void OnAdapterClick(int industryId, String name, String id) {
        HttpLog.e("onClick" + industryId + name);
        if (!TextUtils.equals(this.itemClick.activity.getIntent().getStringExtra("from"), "FinishInfo")) {
            DzSelectPositionActivity.setSelectedPositionTitle(this.itemClick.activity, name);
            DzSelectPositionActivity.setSelectedIndustryId(this.itemClick.activity, String.valueOf(industryId));
            DzSelectPositionActivity.setSelectedPositionId(this.itemClick.activity, String.valueOf(id));
            // position_id goes into the map from getMap, while the map actually posted comes from
            // getRequestMap.
            DzSelectPositionActivity.getMap(this.itemClick.activity).put("position_id", id);
            CommonController.getInstance().post("http://api.jobboard.example/CompanyJob/check_position", DzSelectPositionActivity.getRequestMap(this.itemClick.activity)
                    , this.itemClick.activity, DzSelectPositionActivity.getCheckHandler(this.itemClick.activity), CheckPositionResp.class);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("positionid", String.valueOf(id));
        intent.putExtra("title", name);
        // The title is read at this listener's own group index, but industry_id is read at the
        // item click's current group index. Both come from showPositionDataItem.
        intent.putExtra("industry_title", DzSelectPositionActivity.OnItemClick.getPositionData(this.itemClick).showPositionDataItem.get(position).title);
        intent.putExtra("industry_id", DzSelectPositionActivity.OnItemClick.getPositionData(this.itemClick).showPositionDataItem.get(
                DzSelectPositionActivity.OnItemClick.getGroupIndex(this.itemClick)).industry_id + "");
        // The choice is returned with RESULT_CANCELED, so the caller has to read these extras
        // without checking for RESULT_OK.
        this.itemClick.activity.setResult(Activity.RESULT_CANCELED, intent);
        this.itemClick.activity.finish();
    }
}
