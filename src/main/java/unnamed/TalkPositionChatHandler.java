/*
 * Handles the chat-check response in SelectTalkPositionActivity. Success values 1 and 2 both open
 * ChatActivity with the user id, nickname and job id taken from the activity, then finish this
 * screen. Value 1 also passes the server's hello_msg and an empty error, while value 2 passes the
 * server's error text instead. Any other value only shows the error as a toast and keeps the
 * screen open.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.CheckChatResp;
import dy.dz.SelectTalkPositionActivity;
import dy.huanxin.ui.ChatActivity;
import dy.util.MentionUtil;

/**
 * Handler for the chat check response in SelectTalkPositionActivity
 */
public final class TalkPositionChatHandler extends Handler {

    public TalkPositionChatHandler(SelectTalkPositionActivity activity) {
        this.activity = activity;
    }
    
    final SelectTalkPositionActivity activity;
    
    @Override
    public void handleMessage(final Message msg) {
        final CheckChatResp resp = (CheckChatResp) msg.obj;
        
        if (resp.success == 1) {
            // 可以聊天
            final Intent chatIntent = new Intent(activity, ChatActivity.class);
            // The chat user id is the activity's suffix with "dy" in front, so a suffix of 42
            // becomes dy42.
            chatIntent.putExtra("userId", "dy" + SelectTalkPositionActivity.getUserIdSuffix(activity));
            
            chatIntent.putExtra("nickName", SelectTalkPositionActivity.getNickName(activity));
            chatIntent.putExtra("job_id", SelectTalkPositionActivity.getJobId(activity));
            
            chatIntent.putExtra("extra_say_hello", resp.list.hello_msg);
            chatIntent.putExtra("error", "");
            
            activity.startActivity(chatIntent);

            // Because this screen finishes after startActivity, going back from the chat skips
            // past the position picker.
            activity.finish();
        } else if (resp.success == 2) {
            // 可以聊天
            final Intent chatIntent = new Intent(activity, ChatActivity.class);
            chatIntent.putExtra("userId", "dy" + SelectTalkPositionActivity.getUserIdSuffix(activity));
            
            chatIntent.putExtra("nickName", SelectTalkPositionActivity.getNickName(activity));
            chatIntent.putExtra("job_id", SelectTalkPositionActivity.getJobId(activity));
            
            chatIntent.putExtra("error", resp.error);
            
            activity.startActivity(chatIntent);

            activity.finish();
        } else {
            MentionUtil.showToast(activity, resp.error);
        }
    }
}
