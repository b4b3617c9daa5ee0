/*
 * Supplies EaseUI with custom chat rows for call records. Text messages flagged is_voice_call or
 * is_video_call get their own row type and are drawn by ChatRowVoiceCall. Every other message gets
 * type 0 and no custom row.
 */
package unnamed;

import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

import dy.huanxin.ui.ChatFragment;
import dy.huanxin.widget.ChatRowVoiceCall;

public final class VoiceCallRowProvider implements EaseCustomChatRowProvider {
    final ChatFragment fragment;

    private VoiceCallRowProvider(ChatFragment hxEaseChatFragment) {
        this.fragment = hxEaseChatFragment;
    }

    public VoiceCallRowProvider(ChatFragment hxEaseChatFragment, byte b) {
        this(hxEaseChatFragment);
    }

    @Override
    public final int getCustomChatRowType(EMMessage message) {
        //控制显示类型，这里只有文本类型
        if (message.getType() == EMMessage.Type.TXT) {
            if (message.getBooleanAttribute("is_voice_call", false)) {
                // Types 1 and 2 are voice sent and received, and 3 and 4 are video sent and
                // received. A message carrying both flags counts as voice, because that check
                // comes first.
                return message.direct() == EMMessage.Direct.RECEIVE ? 2 : 1;
            } else if (message.getBooleanAttribute("is_video_call", false)) {
                return message.direct() == EMMessage.Direct.RECEIVE ? 4 : 3;
            }
        }
        return 0;
    }

    @Override
    public final EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter) {
        //控制具体显示样式，这里只有文本样式
        if (message.getType() == EMMessage.Type.TXT && (message.getBooleanAttribute("is_voice_call", false) || message.getBooleanAttribute("is_video_call", false))) {
            // The same flag test as getCustomChatRowType, so one row class serves all four types.
            return new ChatRowVoiceCall(fragment.getActivity(), message, position, adapter);
        }
        return null;
    }

    @Override
    public final int getCustomChatRowTypeCount() {
        //自定义类型数目：语音、视频通话的发送和接收各一种
        return 4;
    }
}
