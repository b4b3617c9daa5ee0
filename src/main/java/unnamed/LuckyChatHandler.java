package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.CheckChatResp;
import dy.dz.DzLuckyMoneyMessageDetailActivity;
import dy.huanxin.ui.ChatActivity;
import dy.util.MentionUtil;

public final class LuckyChatHandler extends Handler {
    final DzLuckyMoneyMessageDetailActivity activity;

    public LuckyChatHandler(DzLuckyMoneyMessageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        CheckChatResp rep = (CheckChatResp) msg.obj;
        if (rep.success == 1) {
            Intent intent = new Intent(activity, ChatActivity.class);
            intent.putExtra("userId", "dy"
                    + DzLuckyMoneyMessageDetailActivity.getSelectedFriend(activity).user_id);
            intent.putExtra("nickName", DzLuckyMoneyMessageDetailActivity
                    .getSelectedFriend(activity).true_name);
            intent.putExtra("extra_say_hello", rep.list.hello_msg);
            intent.putExtra("error", "");
            activity.startActivity(intent);
        } else if (rep.success == 2) {
            Intent intent = new Intent(activity, ChatActivity.class);
            intent.putExtra("userId", "dy"
                    + DzLuckyMoneyMessageDetailActivity.getSelectedFriend(activity).user_id);
            intent.putExtra("nickName", DzLuckyMoneyMessageDetailActivity
                    .getSelectedFriend(activity).true_name);
            intent.putExtra("error", rep.error);
            activity.startActivity(intent);
        } else {
            MentionUtil.showToast(activity, rep.error);
        }
    }
}
