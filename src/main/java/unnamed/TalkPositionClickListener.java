/*
 * Per-row click listener for a position list. It builds a chat-check request between the stored
 * company and the activity's talk user for the tapped job, then posts it. The activity's
 * check-chat handler receives the reply as CheckChatResp.
 */
package unnamed;

import android.view.View;

import dy.bean.CheckChatResp;
import dy.bean.PositionItem;
import dy.controller.CommonController;
import dy.dz.SelectTalkPositionActivity;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

final class TalkPositionClickListener implements View.OnClickListener {
    final TalkPositionListAdapter holder;
    final PositionItem item;

    TalkPositionClickListener(TalkPositionListAdapter holder, PositionItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        LinkedHashMap<String, String> paramMap = new LinkedHashMap<>();
        // The sender id is "dz" plus the stored company id, and the receiver id is "dy" plus the
        // talk user id. The LinkedHashMap keeps the parameters in insertion order.
        paramMap.put("from_user_id", "dz" + SharedPreferenceUtil.getInfoString(holder.activity, "companyid"));
        paramMap.put("to_user_id", "dy" + SelectTalkPositionActivity.getTalkUserId(holder.activity));
        paramMap.put("job_id", item.job_id);
        // The chosen job id is stored on the activity before posting, so it is already set when
        // the reply arrives.
        SelectTalkPositionActivity.setSelectedJobId(holder.activity, item.job_id);
        CommonController.getInstance().post("http://api.recruit.example/FastRecruit/checkEasemobMsg", paramMap, holder.activity, SelectTalkPositionActivity.getCheckChatHandler(holder.activity), CheckChatResp.class);
    }
}
