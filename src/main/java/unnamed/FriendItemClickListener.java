/*
 * Handles a tap on a friend row. It records the friend as the selection on the detail activity and
 * refuses a chat with the user's own id. Otherwise it posts a chat-check request whose response
 * goes to that activity's second handler. The selection must be stored first because that handler
 * later reads the selected friend to open the chat screen.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import dy.bean.CheckChatResp;
import dy.bean.FriendInfo;
import dy.controller.CommonController;
import dy.dz.DzLuckyMoneyMessageDetailActivity;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;
import java.util.Map;

final class FriendItemClickListener implements View.OnClickListener {
    final FriendInfo friend;
    final FriendListAdapter adapter;

    FriendItemClickListener(FriendListAdapter adapter, FriendInfo friend) {
        this.adapter = adapter;
        this.friend = friend;
    }

    @Override
    public final void onClick(View v) {
        // Stored before the self check, so even a refused tap changes the selection.
        DzLuckyMoneyMessageDetailActivity.setSelectedFriend(adapter.activity, friend);
        if (SharedPreferenceUtil.getInfoString(adapter.activity, "userId")
                .equals(friend.user_id)) {
            Toast.makeText(adapter.activity, "亲，无法和自己聊天哦~", Toast.LENGTH_SHORT).show();
            return;
        }
        // The sender is "dz" plus the company id and the receiver is "dy" plus the user id; e.g.
        // company 12 and user 34 give "dz12" and "dy34".
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("from_user_id", "dz"
                + SharedPreferenceUtil.getInfoString(adapter.activity, "companyid"));
        params.put("to_user_id", "dy" + friend.user_id);
        params.put("job_id", friend.job_id);
        CommonController.getInstance().post(
                "http://api.recruit.example/FastRecruit/checkEasemobMsg", params, adapter.activity,
                DzLuckyMoneyMessageDetailActivity.getSecondHandler(adapter.activity),
                CheckChatResp.class);
    }
}
